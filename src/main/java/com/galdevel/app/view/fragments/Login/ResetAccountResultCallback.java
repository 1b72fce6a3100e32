/*
 * Applies the password reset result to ResetAccountFragment, and every handler stops the loading
 * indicator first. Success shows a confirmation toast and returns to a new LoginScreenFragment. A
 * 404 result code reports an unknown phone. Replies keyed by phone, captcha or password set an
 * invalid-value or missing-value hint after making hintText visible.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class ResetAccountResultCallback implements UpdateViewCallback {
  final ResetAccountFragment fragment;

  ResetAccountResultCallback(ResetAccountFragment target) {
    fragment = target;
  }

  @Override
  public void onFinished() {
    // The fragment must still be attached to a MainActivity, because the activity is cast and used
    // below without a null check.
    fragment.dismissLoading();
    ToastUtil.showToast(R.string.account_reset_finished);
    ((MainActivity) fragment.getActivity()).replaceFragment(new LoginScreenFragment(), true);
  }

  @Override
  public void showToastRes(int resId) {
    fragment.dismissLoading();
    // Only 404 is handled; any other code just ends loading and leaves the hint as it was.
    switch (resId) {
      case 404:
        if (!fragment.hintText.isShown()) {
          fragment.hintText.setVisibility(View.VISIBLE);
        }
        fragment.hintText.setText("该手机号不存在，请重新输入或注册");
        break;
    }

  }

  @Override
  public void showToast(String param) {
    fragment.dismissLoading();
    String hint = "";
    // The keys are phone, captcha and password. A null param throws from the switch, and an
    // unmatched one shows an empty hint.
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
    String hint = "";
    switch (param) {
      case "phone":
        hint = "手机号输入为空";
        break;
      case "captcha":
        hint = "请输入验证码";
        break;
      case "password":
        hint = "请输入密码";
        break;
    }
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText(hint);
  }

  @Override
  public void showText(String param) {
    // A showText reply only ends loading; nothing is shown to the user.
    fragment.dismissLoading();
  }
}
