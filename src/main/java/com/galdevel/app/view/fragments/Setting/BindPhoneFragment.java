/*
 * Collects a phone number and a new password and checks them locally, writing any failure message
 * to hintText. When both pass, it starts binding by calling resetPassword with no verification
 * code and a BindPhoneCallback that carries both values. The keyboard is hidden on submit and on
 * pause.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.view.fragments.PageFragment;

/**
 * 绑定手机页面
 */

public class BindPhoneFragment extends PageFragment {

    @BindString(R.string.page_bind_phone_title)
    String bindPhoneTitle;

    @Bind(R.id.phone_number)
    EditText phoneNumber;

    @Bind(R.id.password)
    EditText password;

    @Bind(R.id.hint_text)
    TextView hintText;

    public static BindPhoneFragment newInstance() {
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.setCurrentTag("PAGE_BIND_PHONE");
        return bindPhoneFragment;
    }

    /**
     * Shows the loading indicator keyed "bind_phone", then calls resetPassword with a null code.
     * The callback keeps phone and pwd so both are still available when the reply arrives.
     */
    public void bindPhone(String phone, String pwd) {
        showLoading("bind_phone");
        resetPassword(phone, pwd, null, new BindPhoneCallback(this, phone, pwd));
    }

    @Override
    public String getPageName() {
        return bindPhoneTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.bind_phone_next)
    public void onNextStep(View view) {
        KeyboardUtils.hideKeyboard(phoneNumber);

        // Both inputs are trimmed, so surrounding spaces do not count toward the length rule and
        // are not sent.
        String phoneNum = phoneNumber.getText().toString().trim();
        String pwd = password.getText().toString().trim();

        // Checks run in order and stop at the first failure, showing only that message: empty
        // phone, then empty password, then a password shorter than 6 characters. For example,
        // "abc12" fails the last check and "abc123" passes. The phone number's format is not
        // checked.
        if (TextUtils.isEmpty(phoneNum)) {
            hintText.setText(R.string.input_phone_hint);
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            hintText.setText(R.string.set_password_hint);
            return;
        }

        if (pwd.length() < 6) {
            hintText.setText(R.string.password_leng_hint);
            return;
        }

        bindPhone(phoneNum, pwd);
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(phoneNumber);
        super.onPause();
    }
}
