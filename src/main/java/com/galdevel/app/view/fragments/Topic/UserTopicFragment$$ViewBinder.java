/*
 * Butter Knife binder for UserTopicFragment. bind finds each required view in the source by
 * resource id, casts it into the matching field, and attaches a UserReloadClickListener to the
 * reload control. unbind sets the four view fields back to null.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserTopicFragment$$ViewBinder<T extends UserTopicFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the description string in the error
    // message, so a layout missing any of these views fails at bind time.
    view = finder.findRequiredView(source, 2131624498, "field 'mUserTopicView'");
    target.mUserTopicView = finder.castView(view, 2131624498, "field 'mUserTopicView'");
    view = finder.findRequiredView(source, 2131624499, "field 'mLoadNullState'");
    target.mLoadNullState = finder.castView(view, 2131624499, "field 'mLoadNullState'");
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFailureState'");
    target.mLoadFailureState = finder.castView(view, 2131624831, "field 'mLoadFailureState'");
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    view.setOnClickListener(
      new UserReloadClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mUserTopicView = null;
    target.mLoadNullState = null;
    target.mLoadingView = null;
    target.mLoadFailureState = null;
  }
}
