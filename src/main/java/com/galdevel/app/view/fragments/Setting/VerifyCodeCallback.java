/*
 * Reports the result of a verification-code check on ChangePhoneVerifyCodeFragment. Errors set a
 * hint text in hintText. Success stores the fragment's phone in AccountManager and posts a
 * PasswordEvent for it on the default EventBus.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.event.PasswordEvent;
import com.galdevel.app.view.fragments.UpdateViewCallback;

import de.greenrobot.event.EventBus;

class VerifyCodeCallback implements UpdateViewCallback {
    final ChangePhoneVerifyCodeFragment fragment;

    VerifyCodeCallback(ChangePhoneVerifyCodeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCancelled() {
        this.fragment.hintText.setText(R.string.wrong_network);
    }

    @Override
    public void onFinished() {
        // The account is updated before the event is posted, so subscribers that read
        // AccountManager see the new number.
        AccountManager.updatePhone(this.fragment.phone);
        EventBus.getDefault().post(new PasswordEvent(this.fragment.phone, 0));
    }

    @Override
    public void showText(String phone) {}

    @Override
    public void showTitle(String phone) {
        this.fragment.hintText.setText(R.string.captcha_not_found);
    }

    @Override
    public void showToast(String phone) {
        this.fragment.hintText.setText(R.string.wrong_captcha);
    }

    @Override
    public void showToastRes(int phone) {
        // The resource id is ignored, and the result is shown as a network error.
        onCancelled();
    }
}
