/*
 * Second step of phone binding. It keeps the phone and password from its arguments, starts a
 * resend countdown, and waits for the user or a LabelHolder event to fill in a 6-character code.
 * Submitting calls resetPassword with the phone, the password and the code. The resend link
 * restarts the countdown and asks ApiClient for a new code. An SmsContentObserver watches the SMS
 * provider from onCreateView until onDestroyView.
 */
package com.galdevel.app.view.fragments.Setting;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.sms.SmsContentObserver;
import com.galdevel.app.utils.event.LabelHolder;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.view.fragments.PageFragment;

public class BindPhoneVerifyCodeFragment extends PageFragment {

    /**
     * Set only from the arguments read in onCreate. Both stay null when the fragment is built
     * without them.
     */
    String phone;
    String password;

    private SmsContentObserver smsObserver;

    @BindString(R.string.page_set_password_title)
    String verifyCodeTitle;

    @Bind(R.id.verify_code)
    EditText verifyCode;

    @Bind(R.id.resend_code)
    TextView resendCodeText;

    @Bind(R.id.hint_text)
    TextView hintText;

    public static BindPhoneVerifyCodeFragment newInstance(String phone, String password) {
        BindPhoneVerifyCodeFragment verifyCodeFragment = new BindPhoneVerifyCodeFragment();
        verifyCodeFragment.setCurrentTag("PAGE_BINDE_PHONE_VERIFY_CODE");
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("password", password);

        verifyCodeFragment.setArguments(args);
        return verifyCodeFragment;
    }

    /**
     * Builds the request from the stored phone and password and sends it. The reply goes to a
     * VerifyCodeResponseCallback that holds this fragment.
     */
    public void requestVerifyCode() {
        JsonMap jsonMap = new JsonMap();

        jsonMap.putIfNotEmpty("phone", phone);
        jsonMap.putIfNotEmpty("password", password);

        ApiClient.getInstance().sendVerifyCode(jsonMap, new VerifyCodeResponseCallback(this));
    }

    @Override
    public String getPageName() {
        return verifyCodeTitle;
    }

    @OnClick(R.id.bind_phone_next)
    public void nextStep(View view) {
        KeyboardUtils.hideKeyboard(verifyCode);

        String verify = verifyCode.getText().toString().trim();

        // The trimmed code must be exactly 6 characters, so "12345" or "1234567" shows
        // verify_hint. Its characters are not checked to be digits.
        if (TextUtils.isEmpty(verify) || verify.length() != 6) {
            hintText.setText(R.string.verify_hint);
            return;
        }

        // Same resetPassword call as BindPhoneFragment makes, now with the entered code in place
        // of null.
        resetPassword(phone, password, verify, new VerifyCodeCallback2(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString("phone");
            password = args.getString("password");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_phone_verifycode, container, false);
        ButterKnife.bind(this, view);

        // watch incoming SMS so the verification code can be filled in automatically
        smsObserver = new SmsContentObserver(new Handler(), getActivity());
        getActivity().getContentResolver()
                .registerContentObserver(
                        Uri.parse("content://sms/"), true, smsObserver);

        // The countdown starts on every view creation, before the user has tapped resend.
        startCountdown(resendCodeText);

        Toast.makeText(getActivity(), "应用会自动读取验证码,请耐心等待。", Toast.LENGTH_SHORT).show();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getContentResolver().unregisterContentObserver(smsObserver);
    }

    /**
     * Fills the code field from a LabelHolder event only while the fragment is visible. An empty
     * label shows a failure toast instead.
     */
    public void onEvent(LabelHolder event){
        if (isVisible()) {
            if (!TextUtils.isEmpty(event.getLabel())) {
                verifyCode.setText(event.getLabel());
            } else {
                ToastUtil.showToast(R.string.catch_verify_code_fail_hint);
            }
        }
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(verifyCode);
        super.onPause();
    }

    /**
     * Restarts the countdown first, then sends the new code request.
     */
    @OnClick(R.id.resend_code)
    public void resendCode(View view) {
        startCountdown(resendCodeText);
        requestVerifyCode();
    }
}
