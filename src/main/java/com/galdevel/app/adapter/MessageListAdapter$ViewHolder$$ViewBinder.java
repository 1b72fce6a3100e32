/*
 * Binds the seven views of a message row to the fields of a MessageListAdapter$ViewHolder and
 * clears them again. bind resolves each view by integer ID from the source and stops with an
 * exception naming the field when a view is missing or has the wrong type. unbind sets all seven
 * fields back to null.
 */
package com.galdevel.app.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MessageListAdapter$ViewHolder$$ViewBinder<T extends MessageListAdapter$ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is followed by castView into the field's declared type. The seven pairs are
   * independent of each other, but if one throws, the fields after it stay unset.
   */
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131624205, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, 2131624205, "field 'userAvatar'");
    view = (View) finder.findRequiredView(source, 2131624502, "field 'commentTime'");
    target.commentTime = finder.castView(view, 2131624502, "field 'commentTime'");
    view = (View) finder.findRequiredView(source, 2131624503, "field 'userName'");
    target.userName = finder.castView(view, 2131624503, "field 'userName'");
    view = (View) finder.findRequiredView(source, 2131624506, "field 'userComment'");
    target.userComment = finder.castView(view, 2131624506, "field 'userComment'");
    view = (View) finder.findRequiredView(source, 2131624507, "field 'commentFrom'");
    target.commentFrom = finder.castView(view, 2131624507, "field 'commentFrom'");
    view = (View) finder.findRequiredView(source, 2131624509, "field 'isReceived'");
    target.isReceived = finder.castView(view, 2131624509, "field 'isReceived'");
    view = (View) finder.findRequiredView(source, 2131624169, "field 'defaultAvatar'");
    target.defaultAvatar = finder.castView(view, 2131624169, "field 'defaultAvatar'");
  }

  @Override
  public void unbind(T target) {
    target.userAvatar = null;
    target.commentTime = null;
    target.userName = null;
    target.userComment = null;
    target.commentFrom = null;
    target.isReceived = null;
    target.defaultAvatar = null;
  }
}
