/*
 * Binds a LoginAndRegistFragment to its layout. Five views go into fields, and seven views get
 * click listeners that forward to the fragment's login, registration, password-recovery,
 * third-party and look-around handlers. The page title is read from string resources, and unbind
 * clears the five view fields.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.R;

public class LoginAndRegistFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Login.LoginAndRegistFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624201, "field 'mUserPhoneNumber'");
    target.mUserPhoneNumber = finder.castView(view, 2131624201, "field 'mUserPhoneNumber'");
    view = finder.findRequiredView(source, 2131624202, "field 'mUserPassword'");
    target.mUserPassword = finder.castView(view, 2131624202, "field 'mUserPassword'");
    view = finder.findRequiredView(source, 2131624253, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624253, "field 'hintText'");
    // tv_look_around and btn_login are both stored and clickable, so the description passed to
    // findRequiredView names both roles for the error raised when the view is missing.
    view = finder.findRequiredView(source, 2131624332, "field 'tv_look_around' and method 'loginAfter'");
    target.tv_look_around = finder.castView(view, 2131624332, "field 'tv_look_around'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.loginAfter(p0);
        }
      });
    // Debouncing drops a second rapid tap on the login button before it can trigger onLoginClick
    // again.
    view = finder.findRequiredView(source, 2131624329, "field 'btn_login' and method 'onLoginClick'");
    target.btn_login = finder.castView(view, 2131624329, "field 'btn_login'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLoginClick(p0);
        }
      });
    // The three provider buttons forward to loginByQQ, loginByWechat and LoginBySina; each of
    // those handlers also applies its own fast-double-click check.
    view = finder.findRequiredView(source, 2131624334, "method 'loginByQQ'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.loginByQQ(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624335, "method 'loginByWechat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.loginByWechat(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624336, "method 'LoginBySina'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.LoginBySina(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624331, "method 'LoginByRegist'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.LoginByRegist(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624330, "method 'forgotPassword'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.forgotPassword(p0);
        }
      });
    // Resolved once, at bind time, from the source's context.
    target.loginAndRegistTitle = finder.getContext(source).getResources().getString(R.string.login_and_regist_title);
  }

  /**
   * Only the view fields are cleared; loginAndRegistTitle and the click listeners remain.
   */
  @Override public void unbind(T target) {
    target.mUserPhoneNumber = null;
    target.mUserPassword = null;
    target.hintText = null;
    target.tv_look_around = null;
    target.btn_login = null;
  }
}
