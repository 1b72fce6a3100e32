/*
 * Reacts to the outcome of submitting the verification code in BindPhoneVerifyCodeFragment.
 * Validation and error messages go to the fragment's hintText, chosen by the field name (phone,
 * password or captcha); success shows a toast, stores the fragment's phone and password through
 * AccountManager and posts a PasswordEvent on the default EventBus.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.PasswordEvent;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class VerifyCodeCallback2
    implements UpdateViewCallback
{
    final BindPhoneVerifyCodeFragment fragment;

    VerifyCodeCallback2(BindPhoneVerifyCodeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled()
    {
        this.fragment.hintText.setText("未知错误");
    }

    @Override
    public void onFinished()
    {
        ToastUtil.showToast(R.string.toast_bind_phone_success);
        AccountManager.updatePhoneAndPassword(this.fragment.phone, this.fragment.password);
        // The event carries only the password's length, not its text: a 6-character password posts
        // 6.
        de.greenrobot.event.EventBus.getDefault().post(new PasswordEvent(this.fragment.phone, this.fragment.password.length()));
    }

    @Override
    public void showText(String field)
    {
    }

    @Override
    public void showTitle(String field)
    {
        // An unknown field name leaves the hint unchanged.
        if ("phone".equals(field))
            this.fragment.hintText.setText(R.string.please_fill_in_valid_phone_number);
        else if ("password".equals(field))
            this.fragment.hintText.setText(R.string.register_password_please_fill_more_than_6_letters);
        else if ("captcha".equals(field))
            this.fragment.hintText.setText(R.string.captcha_wrong_hint);
    }

    @Override
    public void showToast(String field)
    {
        if ("phone".equals(field))
            this.fragment.hintText.setText(R.string.phone_error);
        else if ("password".equals(field))
            this.fragment.hintText.setText(R.string.register_invalid_error);
        else if ("captcha".equals(field))
            this.fragment.hintText.setText(R.string.found_password_captcha_invalid_error);
    }

    @Override
    public void showToastRes(int code)
    {
        // Every error code shows the same fixed hint as onCancelled.
        onCancelled();
    }
}
