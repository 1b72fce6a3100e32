/*
 * Applies the result of the verify-code registration to RegistVerifyCodeFragment. Every failure
 * handler first stops the loading indicator through showToastRes. Validation replies pick a hint
 * by field name, including the captcha, and make hintText visible before setting it. Success
 * uploads the chosen avatar, or posts a new UserAvatar event when none was chosen, then moves to
 * the home screen. A phone that is already registered also schedules the return to login.
 */
package com.galdevel.app.view.fragments.Login;

import android.text.TextUtils;
import android.view.View;

import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.utils.event.UserAvatar;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;
import com.galdevel.app.view.fragments.UpdateViewCallback;

import java.io.File;

/**
 * 验证码注册后的回调结果
 */
class RegistVerifyCodeResultCallback implements UpdateViewCallback {
  final RegistVerifyCodeFragment fragment;

  RegistVerifyCodeResultCallback(RegistVerifyCodeFragment target) {

    fragment = target;
  }

  @Override
  public void onFinished() {
    fragment.dismissLoading();
    // This branch has three outcomes. A non-empty path to an existing file is uploaded, a
    // non-empty path whose file is missing does nothing, and an empty or null path posts the
    // event. The replaceFragment call after it runs in every case.
    if (!TextUtils.isEmpty(fragment.imagePath2)) {
      File imageFile = new File(fragment.imagePath2);
      if (imageFile.exists()) {
        fragment.uploadAvatar(imageFile);
      }
    } else {
      UserAvatar avatar = new UserAvatar();
      de.greenrobot.event.EventBus.getDefault().post(avatar);
    }
    ((MainActivity) fragment.getActivity())
        .replaceFragment(HomeEntryFragment.newInstance(false), true);
  }

  @Override
  public void showToastRes(int resId) {
    // The failure handlers call this with 0 only to end loading; resId is not used.
    fragment.dismissLoading();

  }

  @Override
  public void showToast(String param) {
    showToastRes(0);
    String hint = "";
    // A null param throws from the string switch; an unmatched one leaves hint empty, and the hint
    // view is still made visible, blank.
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
      case "captcha":
        hint = "验证码不正确";
        break;
    }
    // isShown also reports false while an ancestor is hidden, so this may set VISIBLE on a view
    // that already has it.
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText(hint);
  }

  @Override
  public void onCancelled() {
    showToastRes(0);
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText("未知错误");

  }

  @Override
  public void showTitle(String param) {
    showToastRes(0);
    String hint = "";
    // This uses the same field-to-hint lookup as showToast but for empty-field replies. Unlike
    // RegistResultCallback, an unmatched value does not count as success.
    switch (param) {
      case "nickname":
        hint = "昵称不能为空";
        break;
      case "password":
        hint = "密码不能为空";
        break;
      case "phone":
        hint = "手机号不能为空";
        break;
      case "captcha":
        hint = "验证码不能为空";
        break;
    }
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText(hint);
  }

  @Override
  public void showText(String param) {
    showToastRes(0);
    String hint = "";
    // Only "phone" schedules a redirect; "nickname" and unknown values just set the hint.
    switch (param) {
      case "nickname":
        hint = "昵称已被占用";
        break;
      case "phone":
        hint = "此手机号已注册，可直接登录";
        // The redirect runs 2000 ms later on the UI thread, after the hint set below is already
        // visible.
        AppUtils.scheduleOnce(new RegistVerifyCodeLoginRedirectTask(this), 2000);
        break;
    }
    if (!fragment.hintText.isShown()) {
      fragment.hintText.setVisibility(View.VISIBLE);
    }
    fragment.hintText.setText(hint);
  }


}
