/*
 * Collects the old password, a new password and its confirmation, checks them on save, and sends a
 * change-password request. save stops at the first failing check and shows that check's message in
 * the hint view. Only when all checks pass does changePassword build a JsonMap and hand it to
 * ApiClient with a ChangePasswordCallback that also receives the new password.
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
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.view.fragments.PageFragment;

public class ChangePasswordFragment extends PageFragment {

	@BindString(R.string.change_password_title)
	String changePasswordTitle;

	@Bind(R.id.old_password_editText)
	EditText oldPasswordEditText;
	@Bind(R.id.password_editText)
	EditText newPasswordEditText;
	@Bind(R.id.confirm_new_password_editText)
	EditText confirmNewPasswordEditText;
	@Bind(R.id.hint_text) TextView hintText;

	public static ChangePasswordFragment newInstance() {
		ChangePasswordFragment fragment = new ChangePasswordFragment ();
		fragment.setCurrentTag("PAGE_CHANGE_PASSWORD");
		return fragment;
	}
	
	public void changePassword(String oldPassword, final String newPassword) {
		JsonMap params = new JsonMap();
		// The request keys are originalPassword and password; the confirmation is never sent,
		// since save has already matched it against the new password.
		params.putIfNotEmpty("originalPassword", oldPassword);
		params.putIfNotEmpty("password", newPassword);
		ApiClient.getInstance().changePassword(params, new ChangePasswordCallback(this, newPassword));
	}

	@Override
	public String getPageName() {
		return changePasswordTitle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_password, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onPause() {
		KeyboardUtils.hideKeyboard(oldPasswordEditText);
		super.onPause();
	}

	@OnClick(R.id.save)
	public void save(View v) {
		KeyboardUtils.hideKeyboard(oldPasswordEditText);
		final String oldPassword = oldPasswordEditText.getText().toString().trim();
		final String newPassword = newPasswordEditText.getText().toString().trim();
		final String confirmNewPassword = confirmNewPasswordEditText.getText().toString().trim();

		// Checks run in field order, so a user who left everything blank sees the old-password
		// message first.
		if(TextUtils.isEmpty(oldPassword)) {
			hintText.setText(R.string.old_password_is_null);
			return;
		}

		if(TextUtils.isEmpty(newPassword)) {
			hintText.setText(R.string.new_password_is_null);
			return;
		}

		// Length is counted after trimming, so "  abc12 " counts as 5 and fails, while "abc123"
		// passes.
		if(newPassword.length() < 6){
			hintText.setText(R.string.password_hint_text);
			return;
		}

		if(TextUtils.isEmpty(confirmNewPassword)) {
			hintText.setText(R.string.confirm_password_is_null);
			return;
		}

		// Both values were trimmed before this comparison, so trailing spaces in either field do
		// not by themselves cause a mismatch.
		if(!newPassword.equals(confirmNewPassword)) {
			hintText.setText(R.string.two_passwords_aren_t_same);
			return;
		}

		changePassword(oldPassword, newPassword);
	}
}
