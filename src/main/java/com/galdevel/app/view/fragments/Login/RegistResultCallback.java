/*
 * Maps the registration request's outcome onto RegistFragment. Every handler first ends the
 * loading indicator through showToastRes. Validation and conflict replies choose a hint by field
 * name and make hintText visible. Success moves on to the verification-code step with the details
 * captured at submit time, and an already registered phone also schedules a redirect to login.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.view.fragments.UpdateViewCallback;

/**
 * 注册结果回调类
 * 返回参数错误等
 */
class RegistResultCallback implements UpdateViewCallback {
  /**
   * These are the values captured when registration was submitted; they are forwarded unchanged to
   * the verify-code step, and RegistLoginRedirectTask reads the phone.
   */
  final RegistFragment fragment;
  final String nickname;
  final String password;
  final String phone;

  RegistResultCallback(RegistFragment target, String nickname,
      String password, String phone) {
    fragment = target;
    this.nickname = nickname;
    this.password = password;
    this.phone = phone;
  }

  @Override
  public void onFinished() {
    showToastRes(0);
    // The avatar path is read from the fragment when this runs, not captured in the constructor
    // like the other three values.
    fragment.addToParentMenu(
        RegistVerifyCodeFragment.newInstance(nickname, password, phone, fragment.imagePath));
  }

  @Override
  public void showToastRes(int resId) {
    // Every other handler calls this with 0 only to end loading; resId is not used.
    fragment.dismissLoading();
  }

  @Override
  public void showToast(String param) {
    showToastRes(0);
    String hint = "";
    // A null param throws NullPointerException from the string switch; an unmatched one leaves
    // hint empty, so the hint view is shown blank.
    switch (param) {
      case "nickname":
        hint = "昵称不合法";
        break;
      case "password":
        hint = "密码不合法";
        break;
      case "phone":
        hint = "请输入正确的手机号";
        break;
    }
    fragment.hintText.setText(hint);
    fragment.hintText.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCancelled() {
    showToastRes(0);
    fragment.hintText.setText("未知错误");
    fragment.hintText.setVisibility(View.VISIBLE);
  }

  @Override
  public void showTitle(String param) {
    showToastRes(0);
    if ("nickname".equals(param)) {
      fragment.hintText.setText("昵称不能为空");
      fragment.hintText.setVisibility(View.VISIBLE);
    } else if ("password".equals(param)) {
      fragment.hintText.setText("密码不能为空");
      fragment.hintText.setVisibility(View.VISIBLE);
    } else if ("phone".equals(param)) {
      fragment.hintText.setText("手机号不能为空");
      fragment.hintText.setVisibility(View.VISIBLE);
    } else {
      // Any other value, null included, counts as success: it proceeds to the verify-code step and
      // hides the hint.
      onFinished();
      fragment.hintText.setVisibility(View.GONE);
    }

  }

  @Override
  public void showText(String param) {
    showToastRes(0);
    String hint = "";
    // Only "phone" schedules the login redirect; an unknown param shows an empty hint, and a null
    // one throws from the switch.
    switch (param) {
      case "nickname":
        hint = "昵称已被占用";
        break;
      case "phone":
        // The hint below is shown at once; the redirect task fires later on the UI thread.
        hint = "此手机号已注册，可直接登录";
        // 延迟2s后跳转到登录
        AppUtils.scheduleOnce(new RegistLoginRedirectTask(this), 2000);
        break;
    }
    fragment.hintText.setText(hint);
    fragment.hintText.setVisibility(View.VISIBLE);
  }
}
