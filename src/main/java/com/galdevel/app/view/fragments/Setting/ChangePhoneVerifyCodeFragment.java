/*
 * Second step of changing the phone number: the user enters the six-digit SMS code sent to the
 * number given to newInstance, and nextStep passes it with that number to verifyCaptcha. While the
 * view exists, the fragment watches the SMS content provider through SmsContentObserver and
 * listens on EventBus for LabelHolder events, filling the code field when one carries text.
 * onCreateView starts a countdown on resendCodeText, and tapping resend restarts it and requests a
 * new code through ApiClient. onDestroyView undoes the registrations made in onCreateView.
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

import de.greenrobot.event.EventBus;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.LabelHolder;
import com.galdevel.app.utils.sms.SmsContentObserver;
import com.galdevel.app.view.fragments.PageFragment;

public class ChangePhoneVerifyCodeFragment extends PageFragment {

	@BindString(R.string.verify_code_title)
	String verifyCodeTitle;

	private static final String KEY_PHONE = "phone";
	String phone;

	private SmsContentObserver smsObserver;

	@Bind(R.id.verify_code)
	EditText verifyCode;
	@Bind(R.id.resend_code_text)
	TextView resendCodeText;
	@Bind(R.id.hint_text)
	TextView hintText;

	public static ChangePhoneVerifyCodeFragment newInstance(String phone) {
		ChangePhoneVerifyCodeFragment fragment = new ChangePhoneVerifyCodeFragment();
		fragment.setCurrentTag("PAGE_CHANGE_PHONE_VERIFYCODE");
		Bundle bundle = new Bundle();
		bundle.putString(KEY_PHONE, phone);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Sends only the phone key; phone is read from the arguments in onCreate, so it is null if the
	 * fragment was created without newInstance.
	 */
	public void requestVerifyCode() {
		JsonMap params = new JsonMap();
		params.putIfNotEmpty("phone", phone);
		ApiClient.getInstance().sendVerifyCode(params, new ChangePhoneVerifyCallback(this));
	}

	@Override
	public String getPageName() {
		return verifyCodeTitle;
	}

	@OnClick(R.id.next_step)
	public void nextStep(View v) {
		KeyboardUtils.hideKeyboard(verifyCode);
		final String smsCode = verifyCode.getText().toString().trim();
		// The length must be exactly 6 after trimming, so "12345" and "1234567" both show the
		// hint; other characters are not checked here.
		if(TextUtils.isEmpty(smsCode) || smsCode.length() != 6) {
			hintText.setText(R.string.verify_code_hint);
			return;
		}
		verifyCaptcha(phone, smsCode, new VerifyCodeCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getArguments() != null) {
			phone = getArguments().getString(KEY_PHONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		View view = inflater.inflate(R.layout.fragment_change_phone_verify_code, container, false);
		ButterKnife.bind(this, view);

		//注册短信变化监听
		smsObserver = new SmsContentObserver(new Handler(),getActivity());
		getActivity().getContentResolver().registerContentObserver(Uri.parse("content://sms/"),
				true, smsObserver);
		// The countdown starts when the page opens, on the same view that resendCode restarts it
		// on.
		startCountdown(resendCodeText);
		Toast.makeText(getActivity(), "应用会自动读取验证码,请耐心等待。", Toast.LENGTH_SHORT).show();
		return view;
	}
	
	@Override
	public void onDestroyView() {
		// The activity is still attached during onDestroyView, so getActivity() can still supply
		// the resolver for unregistering the observer.
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		//删除短信变化监听
		getActivity().getContentResolver().unregisterContentObserver(smsObserver);
	}

	/**
	 * EventBus delivers each posted LabelHolder to this method by its onEvent name. isVisible
	 * skips events while the fragment is hidden or has no shown view, and an empty label shows a
	 * read-error toast instead of changing the field.
	 */
	public void onEvent(LabelHolder labelHolder){
		if(isVisible()){
			if(!TextUtils.isEmpty(labelHolder.getLabel()))
				verifyCode.setText(labelHolder.getLabel());
			else
				ToastUtil.showToast(R.string.read_sms_error);
		}
	}

	@Override
	public void onPause() {
		KeyboardUtils.hideKeyboard(verifyCode);
		super.onPause();
	}

	@OnClick(R.id.resend_code_text) 
	public void resendCode(View v) {
		// The countdown restarts before the request is sent, so it runs whatever the request's
		// outcome.
		startCountdown(resendCodeText);
		requestVerifyCode();
	}
}
