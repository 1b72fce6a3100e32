/*
 * Shows an edit box for the account biography and submits the new text as a profile update.
 * newInstance puts the current biography into the arguments, onCreate copies it into a field, and
 * onCreateView binds the views, pre-fills the text and keeps a 30-character countdown in the hint
 * view. save trims the text and passes it to updateProfile with the account's existing nickname
 * and gender, so only the biography changes.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class ChangeFashionStateFragment extends PageFragment {

	private static final String KEY_BIOGRAPHY = "biography";

	@BindString(R.string.fashion_statement_title)
	String fashionStatementTitle;

	@Bind(R.id.account_user_biography)
	EditText accountUserBiography;
	@Bind(R.id.hint_text_size)
	TextView hintTextSize;
	
	private String biography;

	public static ChangeFashionStateFragment newInstance(String biography) {
		ChangeFashionStateFragment fragment = new ChangeFashionStateFragment();
		fragment.setCurrentTag("PAGE_CHANGE_FASHION");
		Bundle bundle = new Bundle();
		bundle.putString(KEY_BIOGRAPHY, biography);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Returns the string the binder reads from resources, which is only set once ButterKnife.bind
	 * has run in onCreateView.
	 */
	@Override
	public String getPageName() {
		return fashionStatementTitle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are absent when the fragment is created without newInstance; biography then
		// stays null and the edit box starts empty.
		if(getArguments() != null) {
			biography = getArguments().getString(KEY_BIOGRAPHY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_fashion_state, container, false);
		ButterKnife.bind(this, view);
		final String hintFormat = getActivity().getResources().getString(R.string.hint_text_size);
		// Both branches show 30 minus the current length, e.g. a 12-character biography gives 18;
		// TextUtils.isEmpty treats null the same as an empty string.
		if(!TextUtils.isEmpty(biography)){
			accountUserBiography.setText(""+biography);
			hintTextSize.setText(String.format(hintFormat, 30 - biography.length()));
		} else {
			hintTextSize.setText(String.format(hintFormat, 30));
		}
		// onTextChanged runs after every edit, including pasted text, so the count always matches
		// the current contents; the other two callbacks are left empty.
		accountUserBiography.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				hintTextSize.setText(String.format(hintFormat, 30 - s.toString().length()));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		return view;
	}

	@Override
	public void onPause() {
		// Hides the soft keyboard before the fragment leaves the foreground so it does not stay
		// open over the next page.
		KeyboardUtils.hideKeyboard(accountUserBiography);
		super.onPause();
	}

	@OnClick(R.id.save)
	public void save(View v) {
		KeyboardUtils.hideKeyboard(accountUserBiography);
		// Trimming means leading and trailing spaces are neither counted nor sent; an empty result
		// is passed on unchanged.
		String newBiography = accountUserBiography.getText().toString().trim();
		// Nickname and gender come from the stored account so that the update changes only the
		// biography.
		Account account = AccountManager.getAccount();
		updateProfile(account.getNickname(), account.getGender(), newBiography, new FashionStateCallback(this));
	}
}
