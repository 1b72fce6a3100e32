/*
 * First step of changing the account phone number. The user enters a number, and nextStep checks
 * its format, sets the verify type and calls verifyCaptcha with a ChangePhoneCallback that carries
 * the number. The fragment is registered on the default EventBus while its view exists.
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

import de.greenrobot.event.EventBus;

import com.galdevel.app.R;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.view.fragments.PageFragment;

public class ChangePhoneFragment extends PageFragment {

	@BindString(R.string.change_phone_title)
	String changePhoneTitle;
	
	@Bind(R.id.phone_number) EditText phoneNumber;
	@Bind(R.id.hint_text)
	TextView hintText;
	
	public static ChangePhoneFragment newInstance() {
		ChangePhoneFragment fragment = new ChangePhoneFragment();
		fragment.setCurrentTag("PAGE_CHANGE_PHONE");
		return fragment;
	}

	@Override
	public String getPageName() {
		return changePhoneTitle;
	}
	
	@OnClick(R.id.next_step) 
	public void nextStep(View v) {
		KeyboardUtils.hideKeyboard(phoneNumber);
		final String phone = phoneNumber.getText().toString().trim();
		// 11 digits starting with 1
		if(TextUtils.isEmpty(phone) || !phone.matches("^1\\d{10}")){
			hintText.setText(R.string.phone_no_standard);
			return;
		}
		// On every valid tap setVerifyType runs before verifyCaptcha, which here gets null where
		// the verify-code screen passes the entered SMS code.
		setVerifyType("change_phone");
		verifyCaptcha(phone, null, new ChangePhoneCallback(this, phone));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired with unregister in onDestroyView so registration happens once per created view;
		// registering an already registered subscriber makes EventBus throw.
		EventBus.getDefault().register(this);
		View view = inflater.inflate(R.layout.fragment_change_phone, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		KeyboardUtils.hideKeyboard(phoneNumber);
		super.onPause();
	}
}
