/*
 * Handles the verify-code check result for VerifyCodeFragment, and every handler ends the loading
 * indicator first. Success adds a ResetAccountFragment to the parent menu, and a 404 code reports
 * an unknown phone. Field-keyed replies set hints on hintText after making it visible.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.view.fragments.UpdateViewCallback;

class VerifyCodeNextStepCallback implements UpdateViewCallback {
  final VerifyCodeFragment fragment;
  /**
   * This value is handed over at construction. It goes to ResetAccountFragment.newInstance as the
   * second argument, after the fragment's own phone field.
   */
  final String phone;

  VerifyCodeNextStepCallback(VerifyCodeFragment target, String phone) {
    fragment = target;
    this.phone = phone;
  }

  @Override
  public void onFinished() {
    fragment.dismissLoading();
    fragment.addToParentMenu(ResetAccountFragment.newInstance(
        fragment.phone, phone));
  }

  @Override
  public void showToastRes(int resId) {
    fragment.dismissLoading();
    // Only 404 shows a hint; any other code only ends loading.
    switch (resId) {
      case 404:
        if (!fragment.hintText.isShown()) {
          fragment.hintText.setVisibility(View.VISIBLE);
        }
        fragment.hintText.setText("该手机号不存在，请重新输入或注册");
        break;
    }
  }

  /**
   * A null param throws from the switch, and an unmatched key shows an empty hint.
   */
  @Override
  public void showToast(String param) {
    fragment.dismissLoading();
    String hint = "";
    switch (param) {
      case "phone":
        hint = "手机号不正确";
        break;
      case "captcha":
        hint = "验证码不正确";
        break;
      case "password":
        hint = "密码不合适";
        break;
    }
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText(hint);
  }

  @Override
  public void onCancelled() {
    fragment.dismissLoading();
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText("未知错误");
  }

  @Override
  public void showTitle(String param) {
    fragment.dismissLoading();
    // Only phone and captcha count as empty-field errors. Any other value, null included, is taken
    // as success and runs onFinished, which ends loading a second time.
    if ("phone".equals(param)) {
      if (!fragment.hintText.isShown()) {
        fragment.hintText.setVisibility(View.VISIBLE);
      }
      fragment.hintText.setText("手机号输入为空");
    } else if ("captcha".equals(param)) {
      if (!fragment.hintText.isShown()) {
        fragment.hintText.setVisibility(View.VISIBLE);
      }
      fragment.hintText.setText("请输入验证码");
    } else {
      onFinished();
    }

  }

  @Override
  public void showText(String param) {
    fragment.dismissLoading();
  }
}
