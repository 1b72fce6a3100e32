/*
 * Lets the user pick a new nickname and submit it as a profile update. save validates the trimmed
 * input and shows a message in the hint view when it is empty or equals the current nickname.
 * Otherwise it calls updateAccount with the account's existing biography and gender, which
 * reorders them into updateProfile's parameter order and passes a NickNameCallback for the result.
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
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.view.fragments.PageFragment;

public class ChangeNickNameFragment extends PageFragment {

	@BindString(R.string.modify_nickName_title)
	String modifyNicknNameTitle;

	@Bind(R.id.user_new_nick_name) 
	EditText userNewNickName;
	@Bind(R.id.hint_text)
	TextView hintText;
	
	/**
	 * No arguments are set; the field starts empty and the current nickname is read from
	 * AccountManager only at save time.
	 */
	public static ChangeNickNameFragment newInstance() {
		ChangeNickNameFragment fragment = new ChangeNickNameFragment();
		fragment.setCurrentTag("PAGE_CHANGE_NICKNAME");
		return fragment;
	}
	
	/**
	 * Watch the argument order: updateProfile takes nickname, gender, biography, while this
	 * method takes nickname, biography, gender.
	 */
	public void updateAccount(final String newNickName, String newBiography, String newGender) {
		updateProfile(newNickName, newGender, newBiography, new NickNameCallback(this));
	}
	
	@Override
	public String getPageName() {
		return modifyNicknNameTitle;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_nick_name, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onPause() {
		KeyboardUtils.hideKeyboard(userNewNickName);
		super.onPause();
	}

	@OnClick(R.id.save)
	public void save(View v) {
		KeyboardUtils.hideKeyboard(userNewNickName);
		String newNickName = userNewNickName.getText().toString().trim();
		// A name made only of spaces trims to empty and is rejected here as well.
		if(TextUtils.isEmpty(newNickName)){
			hintText.setText(R.string.nick_name_no_null);
			return;
		}
		Account account = AccountManager.getAccount();
		// The comparison is exact and case-sensitive, so "Tom" against a stored "tom" goes on to
		// the update.
		if(newNickName.equals(account.getNickname())){
			hintText.setText(R.string.nick_name_exist);
			return;
		}
		updateAccount(newNickName, account.getBiography(), account.getGender());
		
	}
}
