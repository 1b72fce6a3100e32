/*
 * Takes the outcome of the forgot-password request and updates ForgetPassWordFragment. Every
 * callback first dismisses the loading indicator. It then opens VerifyCodeFragment for the same
 * phone, or writes an error into the fragment's hintText after making it visible.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.view.fragments.UpdateViewCallback;

/**
 * 忘记密码网络回调
 */
class ForgetPasswordRequestCallback implements UpdateViewCallback {
    final ForgetPassWordFragment fragment;
    final String phone;

    ForgetPasswordRequestCallback(ForgetPassWordFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }


    @Override
    public void onFinished() {
        fragment.dismissLoading();
        // Passes on the phone kept from construction, so the next screen works with the number the
        // request was made for.
        fragment.addToParentMenu(VerifyCodeFragment.newInstance(phone));
    }

    @Override
    public void showToastRes(int errorCode) {
        fragment.dismissLoading();
        // Only 404 produces a message here; any other code leaves hintText unchanged.
        if (errorCode == 404) {
            if (!fragment.hintText.isShown()) {
                fragment.hintText.setVisibility(View.VISIBLE);
            }
            fragment.hintText.setText("该手机号不存在，请重新输入或注册");
        }
    }

    @Override
    public void showToast(String errorType) {
        fragment.dismissLoading();
        String hintString = "";
        // An errorType other than these three leaves hintString as "", so hintText is made visible
        // with no text.
        switch (errorType) {
            case "captcha":
                hintString = "验证码不正确";
                break;
            case "phone":
                hintString = "手机号不正确";
                break;
            case "password":
                hintString = "密码不合适";
                break;
        }
        if (!fragment.hintText.isShown()) {
            fragment.hintText.setVisibility(View.VISIBLE);
        }
        fragment.hintText.setText(hintString);
    }

    @Override
    public void showText(String text) {
        // Only dismisses loading; the text argument is not displayed.
        fragment.dismissLoading();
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
    public void showTitle(String title) {
        fragment.dismissLoading();
        // A title of "phone" gets the empty-phone message. Any other title is treated as success
        // through onFinished, which opens the verification screen.
        if ("phone".equals(title)) {
            if (!fragment.hintText.isShown()) {
                fragment.hintText.setVisibility(View.VISIBLE);
            }
            fragment.hintText.setText("手机号输入为空");
        } else {
            onFinished();
        }
    }
}
