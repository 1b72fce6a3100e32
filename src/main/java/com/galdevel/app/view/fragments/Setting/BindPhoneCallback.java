/*
 * Reacts to the outcome of a phone-binding check for BindPhoneFragment. Each branch first
 * dismisses the fragment's loading indicator; errors go to its hintText, chosen by the field name
 * passed in, and success opens BindPhoneVerifyCodeFragment with the phone and password kept here.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class BindPhoneCallback
    implements UpdateViewCallback
{
    final BindPhoneFragment fragment;
    final String password;
    final String phone;

    BindPhoneCallback(BindPhoneFragment fragment, String phone, String password)
    {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onCancelled()
    {
        this.fragment.dismissLoading();
        this.fragment.hintText.setText("未知错误");
    }

    @Override
    public void onFinished()
    {
        this.fragment.dismissLoading();
        // Phone and password are carried forward so the verify-code step can finish the binding
        // with them.
        this.fragment.addToParentMenu(BindPhoneVerifyCodeFragment.newInstance(this.phone, this.password));
    }

    @Override
    public void showText(String field)
    {
        this.fragment.dismissLoading();
        if ("phone".equals(field))
            this.fragment.hintText.setText(R.string.phone_repetition);
    }

    @Override
    public void showTitle(String field)
    {
        this.fragment.dismissLoading();
        // A field other than phone or password counts as success and falls through to onFinished,
        // opening the verify-code step.
        if ("phone".equals(field))
            this.fragment.hintText.setText(R.string.please_fill_in_valid_phone_number);
        else if ("password".equals(field))
            this.fragment.hintText.setText(R.string.register_password_please_fill_more_than_6_letters);
        else
            onFinished();
    }

    @Override
    public void showToast(String field)
    {
        this.fragment.dismissLoading();
        if ("phone".equals(field))
            this.fragment.hintText.setText(R.string.phone_error);
        else if ("password".equals(field))
            this.fragment.hintText.setText(R.string.register_invalid_error);
    }

    @Override
    public void showToastRes(int code)
    {
        this.fragment.dismissLoading();
        // Any code value ends with the fixed hint text set by onCancelled.
        onCancelled();
    }
}
