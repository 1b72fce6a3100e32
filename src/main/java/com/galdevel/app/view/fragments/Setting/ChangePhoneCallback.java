/*
 * Turns the outcome of a phone-change request into updates on ChangePhoneFragment. Each callback
 * first hides the loading indicator. Failures put a matching error string in hintText. Success
 * pushes a ChangePhoneVerifyCodeFragment for the phone number given at construction onto the
 * parent menu.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class ChangePhoneCallback implements UpdateViewCallback {
    final ChangePhoneFragment fragment;
    final String phone;

    ChangePhoneCallback(ChangePhoneFragment fragment, String phone) {
        super();
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onCancelled() {
        this.fragment.dismissLoading();
        this.fragment.hintText.setText(R.string.wrong_network);
    }

    @Override
    public void onFinished() {
        this.fragment.dismissLoading();
        this.fragment.addToParentMenu(ChangePhoneVerifyCodeFragment.newInstance(this.phone));
    }

    @Override
    public void showText(String phone) {
        this.fragment.dismissLoading();
        this.fragment.hintText.setText(R.string.phone_repetition);
    }

    @Override
    public void showTitle(String phone) {
        this.fragment.dismissLoading();
        // Only the exact value "phone" counts as an invalid number. Any other value, null
        // included, goes down the success path.
        if ("phone".equals(phone)) {
            this.fragment.hintText.setText(R.string.wrong_phone);
        } else {
            onFinished();
        }
    }

    @Override
    public void showToast(String phone) {
        this.fragment.dismissLoading();
        this.fragment.hintText.setText(R.string.phone_error);
    }

    @Override
    public void showToastRes(int phone) {
        this.fragment.dismissLoading();
        // The resource id is ignored, and every such result is shown as a network error through
        // onCancelled.
        onCancelled();
    }
}
