/*
 * Lets the user choose male or female and save the choice as the account gender. The starting
 * choice comes from the boolean passed to newInstance, is read in onCreateView, and is shown by
 * making one of two marker images visible. Tapping a row updates isMale and the markers, and save
 * sends "MALE" or "FEMALE" with the account's existing nickname and biography through
 * updateAccount and a ChangeSexCallback.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.fragments.PageFragment;

public class ChangeSexFragment extends PageFragment {

	@BindString(R.string.change_sex_title)
	String changeSexTitle;

	/**
	 * The binder uses the same ids for these views, so both must change together.
	 */
	@Bind(R.id.iv_choose_men)
	ImageView selectMen;
	@Bind(R.id.iv_choose_women)
	ImageView selectWomen;

	/**
	 * Defaults to false, so a fragment made without arguments starts with the women marker shown.
	 */
	private boolean isMale = false;

	public static ChangeSexFragment newInstance(boolean isMale) {
		ChangeSexFragment fragment = new ChangeSexFragment();
		fragment.setCurrentTag("PAGE_CHANGE_SEX");
		Bundle bundle = new Bundle();
		bundle.putBoolean("sex", isMale);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	private void updateSexIcon() {
		if(isMale) {
			// INVISIBLE rather than GONE keeps each marker's space in the layout, so the rows do
			// not shift when the choice changes.
			setIconVisibility(View.VISIBLE, View.INVISIBLE);
		} else {
			setIconVisibility(View.INVISIBLE, View.VISIBLE);
		}
	}
	
	private void setIconVisibility(int menVisiblity, int womenVisibility) {
		selectMen.setVisibility(menVisiblity);
		selectWomen.setVisibility(womenVisibility);
	}

	/**
	 * Watch the argument order: updateProfile takes nickname, gender, biography, while this
	 * method takes nickname, biography, gender.
	 */
	public void updateAccount(final String newNickName, String newBiography, String newGender) {
		updateProfile(newNickName, newGender, newBiography, new ChangeSexCallback(this));
	}
	
	@Override
	public String getPageName() {
		return changeSexTitle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_sex, container, false);
		// Arguments are read before binding, and updateSexIcon runs after it because it needs the
		// bound ImageViews; calling it earlier would reach null fields.
		if(getArguments() != null) {
			isMale = getArguments().getBoolean("sex", false);
		}
		ButterKnife.bind(this, view);
		updateSexIcon();
		return view;
	}

	@OnClick(R.id.save)
	public void save(View v) {
		Account account = AccountManager.getAccount();
		// isMale true sends "MALE" and false sends "FEMALE"; nickname and biography are resent
		// unchanged from the stored account.
		updateAccount(account.getNickname(), account.getBiography(), isMale? "MALE" : "FEMALE");
	}

	@OnClick(R.id.rl_select_men) 
	public void selectMen(View v) {
		// Only local state and the markers change here; nothing is sent until save.
		isMale = true;
		setIconVisibility(View.VISIBLE, View.INVISIBLE);
	}

	@OnClick(R.id.rl_select_women) 
	public void selectWomen(View v) {
		isMale = false;
		setIconVisibility(View.INVISIBLE, View.VISIBLE);
	}
}
