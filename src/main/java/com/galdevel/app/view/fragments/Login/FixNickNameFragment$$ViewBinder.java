/*
 * Binds a FixNickNameFragment to its inflated layout. bind looks up each view by resource id,
 * stores five of them in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handler methods; unbind clears those five fields again. The fragment's view fields
 * stay null until bind has run.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

public class FixNickNameFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Login.FixNickNameFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is absent
    // from source, so a layout without this view breaks binding rather than leaving a null field.
    // This one view serves both as userAvatar and as the click target for uploadUserAvatar.
    view = finder.findRequiredView(source, 2131624205, "field 'userAvatar' and method 'uploadUserAvatar'");
    target.userAvatar = finder.castView(view, 2131624205, "field 'userAvatar'");
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap opens one photo dialog, not two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uploadUserAvatar(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624206, "field 'placeHolderImage' and method 'onPlaceHolderClick'");
    target.placeHolderImage = finder.castView(view, 2131624206, "field 'placeHolderImage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPlaceHolderClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624215, "field 'userNickname'");
    target.userNickname = finder.castView(view, 2131624215, "field 'userNickname'");
    view = finder.findRequiredView(source, 2131624253, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624253, "field 'hintText'");
    view = finder.findRequiredView(source, 2131624252, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624252, "field 'tv_title'");
    // The last three views only get click listeners and no field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, 2131624254, "method 'renameRegist'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.renameRegist(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624255, "method 'openServiceAgreement'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openServiceAgreement(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624256, "method 'openPrivacyStatement'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openPrivacyStatement(p0);
        }
      });
  }

  /**
   * Only the five view fields are reset; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.userAvatar = null;
    target.placeHolderImage = null;
    target.userNickname = null;
    target.hintText = null;
    target.tv_title = null;
  }
}
