/*
 * Collects a phone number and starts a signUp request that carries only that number. onCreateView
 * binds the views and then attaches the editor-action listener. sendVerifyCode validates the
 * number and either shows a loading state and sends the request, or shows the hint.
 */
package com.galdevel.app.view.fragments.Login;

import android.os.Bundle;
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
import com.galdevel.app.view.fragments.PageFragment;

public class ForgetPassWordFragment extends PageFragment {

    @Bind(R.id.phone_number) EditText phoneNumber;
    @Bind(R.id.hint_text) TextView hintText;
    @BindString(R.string.find_password_title) String findPasswordTitle;

    public ForgetPassWordFragment() {
    }

    public static ForgetPassWordFragment newInstance() {
        ForgetPassWordFragment fragment = new ForgetPassWordFragment();
        fragment.setCurrentTag("PAGE_FORGET_PASSWORD");
        return fragment;
    }

    private void setupListeners() {
        // Must run after ButterKnife.bind, since phoneNumber is null until then.
        phoneNumber.setOnEditorActionListener(new ForgetPassWordEditorActionListener(this));
    }


    @Override
    public String getPageName() {
        return findPasswordTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ButterKnife.bind(this, view);
        setupListeners();
        return view;
    }

    @OnClick(R.id.send_verify_code_button) public void sendVerifyCode(View view) {
        String phoneNumberString = phoneNumber.getText().toString().trim();
        // String.matches needs the whole trimmed text to fit: exactly eleven digits, the first
        // being 1. "12345678901" passes; "+8612345678901" or a ten-digit number fails and only
        // reveals the hint. The number is also handed to the callback.
        if(phoneNumberString.matches("^1\\d{10}")){
            showLoading("forget");
            signUp(phoneNumberString, null, null,
                    new ForgetPasswordRequestCallback(this,phoneNumberString));
        } else {
            if(!hintText.isShown()) {
                hintText.setVisibility(View.VISIBLE);
            }
            hintText.setText("无法识别您的手机号，请重新输入");
        }
    }
}
