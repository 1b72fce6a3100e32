/*
 * Binds a ForgetPassWordFragment to its layout. The phone field and the hint view go into fields,
 * the send-code button forwards clicks to sendVerifyCode, and the page title string is read from
 * resources through the source's context.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.R;

public class ForgetPassWordFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Login.ForgetPassWordFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624201, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, 2131624201, "field 'phoneNumber'");
    view = finder.findRequiredView(source, 2131624253, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624253, "field 'hintText'");
    view = finder.findRequiredView(source, 2131624257, "method 'sendVerifyCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sendVerifyCode(p0);
        }
      });
    target.findPasswordTitle = finder.getContext(source).getResources().getString(R.string.find_password_title);
  }

  /**
   * findPasswordTitle is a string, not a view, so it keeps its value after unbind.
   */
  @Override public void unbind(T target) {
    target.phoneNumber = null;
    target.hintText = null;
  }
}
