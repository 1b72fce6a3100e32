/*
 * Gives every callback method an empty body, so a request that reports through this object changes
 * nothing on screen, whether it succeeds, fails or returns validation errors.
 */
package com.galdevel.app.view.fragments.Login;

import com.galdevel.app.view.fragments.UpdateViewCallback;

/**
 * 验证码注册了无操作
 */

class RegistVerifyCodeNoOpCallback implements UpdateViewCallback {
  final RegistVerifyCodeFragment fragment;

  RegistVerifyCodeNoOpCallback(RegistVerifyCodeFragment target) {
    fragment = target;
  }

  @Override
  public void onFinished() {
  }

  @Override
  public void showToastRes(int resId) {
  }

  @Override
  public void showToast(String param) {

  }

  @Override
  public void onCancelled() {

  }

  @Override
  public void showTitle(String param) {

  }

  @Override
  public void showText(String param) {

  }
}
