/*
 * Shows and edits the profile and security settings of the account held by AccountManager:
 * nickname, avatar, gender, biography, phone and a masked password. Each onResume reloads that
 * account into a local copy and posts a RefreshAccountRunnable 500 ms later. bindAccount merges
 * server values into the same copy and saves it back, while EventBus handlers write incoming
 * UserInfoEvent and PasswordEvent values straight onto the labels. Row clicks push the matching
 * edit page through the parent menu, and the phoneBound flag decides whether the phone and
 * password rows open their change pages or BindPhoneFragment. Avatar changes go from camera or
 * gallery results through startCrop to showPickedAvatar, which uploads the file.
 */
package com.galdevel.app.view.fragments.Setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.event.PasswordEvent;
import com.galdevel.app.utils.event.UserInfoEvent;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.PageFragment;

import de.greenrobot.event.EventBus;

import java.io.File;

public class AccountSecurityFragment extends PageFragment {

    @BindString(R.string.page_account_title)
    String accountTitle;

    @Bind(R.id.account_user_nickname)
    TextView accountUserNickName;

    @Bind(R.id.account_user_avatar)
    SimpleDraweeView accountUserAvatar;

    @Bind(R.id.account_user_sex)
    TextView accountUserSex;

    @Bind(R.id.account_user_fashion_statement)
    TextView accountUserFashionStatement;

    @Bind(R.id.account_user_phone)
    TextView accountUserPhone;

    @Bind(R.id.account_user_password)
    TextView accountUserPassword;

    @Bind(R.id.account_default_user_avatar)
    ImageView accountDefaultUserAvatar;

    /**
     * newInstance(boolean) writes this key and onCreate reads it. Both must use the same key, or
     * fromProfile silently stays false.
     */
    private static String FROM_PROFILE_KEY = "fromprofile";

    /**
     * Set to true only when bindAccount or refreshViews sees a non-empty phone. Until then, the
     * phone and password rows both lead to BindPhoneFragment.
     */
    private boolean phoneBound = false;
    private boolean fromProfile = false;
    /**
     * Working copy of the account. onResume reloads it from AccountManager, refreshViews reads it,
     * and bindAccount writes into it before saving, so bindAccount needs it to be loaded first.
     */
    private Account account;

    /**
     * This factory sets no arguments, so onCreate leaves fromProfile false. The two factories also
     * give the page different tags.
     */
    public static AccountSecurityFragment newInstance(){
        AccountSecurityFragment accountSecuFragment = new AccountSecurityFragment();
        accountSecuFragment.setCurrentTag("PAGE_ACCOUNT_SECURITY");
        return accountSecuFragment;
    }

    public static AccountSecurityFragment newInstance(boolean fromProfile){
        AccountSecurityFragment accountSecuFragment = new AccountSecurityFragment();
        Bundle args = new Bundle();
        args.putBoolean(FROM_PROFILE_KEY, fromProfile);
        accountSecuFragment.setArguments(args);
        accountSecuFragment.setCurrentTag("AccountSecurity");
        return accountSecuFragment;
    }

    /**
     * Requests the account from ApiClient. The reply arrives asynchronously through an
     * AccountInfoCallback that holds this fragment.
     */
    final void loadAccount() {
        ApiClient.getInstance().getAccountInfo(new AccountInfoCallback(this));
    }

    /**
     * Continues the avatar flow. Camera and gallery results each feed startCrop, and the crop
     * result becomes the new imagePath, which is then shown and uploaded. A result that is not
     * RESULT_OK does nothing in any branch, and other request codes match no case.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // photo taken with the camera
            case 91:
                if (resultCode == Activity.RESULT_OK) {
                    // This branch ignores data and reads the photo from imagePath, so imagePath
                    // must already hold the path of the file the camera wrote.
                    if (!TextUtils.isEmpty(imagePath)) {
                        Uri imageUri = Uri.fromFile(new File(imagePath));
                        startCrop(imageUri);
                    }
                }
                break;

            // image picked from the gallery
            case 92:
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        Uri uri = data.getData();
                        if (null != uri) {
                            startCrop(uri);
                        }
                    }
                }
                break;

            // cropped image
            case 93:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The crop result carries its output uri under MediaStore.EXTRA_OUTPUT.
                    // getRealPath turns that uri into the file path that showPickedAvatar displays
                    // and uploads.
                    Uri uri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    imagePath = getRealPath(uri);

                    showPickedAvatar();
                }

                break;

        }
    }

    /**
     * Merges a server account into the local copy field by field. An empty or null value keeps the
     * cached value rather than clearing it, and only the fields that have a label update a view.
     * The merged account is saved once, at the end.
     */
    public void bindAccount(Account account){
        String username = account.getUsername();
        String nickname = account.getNickname();
        String email = account.getEmail();
        String biography = account.getBiography();
        String phone = account.getPhone();
        String avatar = account.getAvatar();
        String gender = account.getGender();
        String createdAt = account.getCreatedAt();
        String updatedAt = account.getUpdatedAt();

        if (!TextUtils.isEmpty(username)) {
            this.account.setUsername(username);
        }

        if (!TextUtils.isEmpty(nickname)) {
            this.account.setNickname(nickname);
            this.accountUserNickName.setText(nickname);
        }

        if (!TextUtils.isEmpty(email)) {
            this.account.setEmail(email);
        }

        if (!TextUtils.isEmpty(biography)) {
            this.account.setBiography(biography);
            this.accountUserFashionStatement.setText("" + biography);
        }

        // The phone field alone decides phoneBound. With no phone, both the phone row and the
        // password row get the same placeholder text and the colorSettingItemFive color.
        if (!TextUtils.isEmpty(phone)) {
            phoneBound = true;
            this.account.setPhone(phone);
            this.accountUserPhone.setText("" + phone);
        } else {
            phoneBound = false;
            int id = GaldevelApplication.getInstance().getResources().getColor(R.color.colorSettingItemFive);
            this.accountUserPhone.setTextColor(id);
            this.accountUserPassword.setTextColor(id);

            this.accountUserPhone.setText("未绑定");
            this.accountUserPassword.setText("未绑定");
        }

        // Exactly one of the two avatar views stays visible: the remote image when a URL exists,
        // otherwise the default image view.
        if (!TextUtils.isEmpty(avatar)) {
            this.accountDefaultUserAvatar.setVisibility(View.GONE);
            this.accountUserAvatar.setVisibility(View.VISIBLE);
            this.account.setAvatar(avatar);
            this.accountUserAvatar.setImageURI(Uri.parse(avatar));
        } else {
            this.accountDefaultUserAvatar.setVisibility(View.VISIBLE);
            this.accountUserAvatar.setVisibility(View.GONE);
        }

        // A gender value other than MALE or FEMALE is still stored, but the sex label keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(gender)) {
            this.account.setGender(gender);
            if ("MALE".equals(gender)) {
                this.accountUserSex.setText("男");
            } else if ("FEMALE".equals(gender)) {
                this.accountUserSex.setText("女");
            }
        }

        if (!TextUtils.isEmpty(createdAt)) {
            this.account.setCreatedAt(createdAt);
        }

        if (!TextUtils.isEmpty(updatedAt)) {
            this.account.setUpdatedAt(updatedAt);
        }

        AccountManager.saveAccount(this.account);
    }

    /**
     * Every row click below opens its edit page through this single addToParentMenu route.
     */
    public void pushFragment(BaseContentFragment fragment){
        addToParentMenu(fragment);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick(R.id.change_avatar_line)
    public void changeAvatar(View view){
        // The dialog inflates the avatar options layout and reports the user's choice to an
        // AvatarPickerListener that holds this fragment.
        GCDialog dialog = new GCDialog(getActivity(), R.layout.pop_window_avatar_option, new AvatarPickerListener(this));
        dialog.show();
    }

    @OnClick(R.id.change_fashion_statement)
    public void changeFashionStatement(View view){
        // Returns early whenever ClickUtil.isFastDoubleClick reports true, so a tap it flags
        // pushes no page.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // The biography is read from AccountManager rather than from the local account copy.
        String fashionStatement = AccountManager.getAccount().getBiography();
        pushFragment(ChangeFashionStateFragment.newInstance(fashionStatement));
    }

    @OnClick(R.id.change_nickname_line)
    public void changeNickname(View view){
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        pushFragment(ChangeNickNameFragment.newInstance());
    }

    @OnClick(R.id.change_password)
    public void changePassword(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        // Without a bound phone, the password row leads to BindPhoneFragment, which collects a
        // phone and a password together.
        if (phoneBound) {
            pushFragment(ChangePasswordFragment.newInstance());
        } else {
            pushFragment(BindPhoneFragment.newInstance());
        }
    }

    @OnClick(R.id.change_phone)
    public void changePhone(View view){
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        if (phoneBound) {
            pushFragment(ChangePhoneFragment.newInstance());
        } else {
            pushFragment(BindPhoneFragment.newInstance());
        }
    }

    @OnClick(R.id.change_sex_line)
    public void changeSex(){
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        // Defaults to male unless the stored gender is exactly FEMALE. An empty or unknown value
        // therefore still passes a definite choice to ChangeSexFragment.
        boolean isMale = true;

        String gender = AccountManager.getAccount().getGender();
        if (!TextUtils.isEmpty(gender)) {
            if ("MALE".equals(gender)) {
                isMale = true;
            } else if ("FEMALE".equals(gender)){
                isMale = false;
            }
        }

        pushFragment(ChangeSexFragment.newInstance(isMale));
    }

    /**
     * Redraws every row from the local copy and does nothing when that copy is null. Unlike
     * bindAccount, it saves nothing back, and it is the only method here that masks a stored
     * password.
     */
    public void refreshViews() {
        if (account != null) {
            String nickname = account.getNickname();
            String avatar = account.getAvatar();
            String fashionStatement = account.getBiography();
            String gender = account.getGender();
            String phone = account.getPhone();
            String password = account.getPassword();

            if (!TextUtils.isEmpty(nickname)) {
                this.accountUserNickName.setText(nickname);
            }

            if (!TextUtils.isEmpty(avatar)) {
                this.accountDefaultUserAvatar.setVisibility(View.GONE);
                this.accountUserAvatar.setVisibility(View.VISIBLE);
                this.accountUserAvatar.setImageURI(Uri.parse(avatar));
            } else {
                this.accountDefaultUserAvatar.setVisibility(View.VISIBLE);
                this.accountUserAvatar.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(gender)) {
                if ("FEMALE".equals(gender)){
                    this.accountUserSex.setText("女");
                } else if ("MALE".equals(gender)) {
                    this.accountUserSex.setText("男");
                }
            }

            if (!TextUtils.isEmpty(fashionStatement)) {
                accountUserFashionStatement.setText("" + fashionStatement);
            }

            if (!TextUtils.isEmpty(phone)) {
                phoneBound = true;
                accountUserPhone.setText("" + phone);

                // The password row shows one "* " per character. For example, a 6-character
                // password becomes "* * * * * * " (12 characters), which reveals the length but
                // not the content.
                if (!TextUtils.isEmpty(password)) {
                    StringBuilder sb = new StringBuilder();
                    for (int i=0;i<password.length();i++) {
                        sb.append("* ");
                    }
                    accountUserPassword.setText(sb.toString());
                }
            } else {
                phoneBound = false;
                accountUserPhone.setTextColor(getResources().getColor(R.color.colorSettingItemFive));
                accountUserPassword.setTextColor(getResources().getColor(R.color.colorSettingItemFive));
                accountUserPhone.setText("未绑定");
                accountUserPassword.setText("未绑定");
            }

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, the whole life of the fragment rather
        // than only the life of its view.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            fromProfile = getArguments().getBoolean(FROM_PROFILE_KEY);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_secu, container, false);
        // Binding after inflation fills the @Bind fields and attaches the row click handlers that
        // every method below relies on.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Applies a UserInfoEvent to the labels only. Empty values leave a label unchanged, and
     * neither the local account copy nor AccountManager is updated here.
     */
    public void onEvent(UserInfoEvent event) {
        String avatar = event.getAvatarUrl();
        String nickname = event.getNickname();
        String gender = event.getGender();
        String fashionStatement = event.getBiography();

        if (!TextUtils.isEmpty(avatar)){
            accountDefaultUserAvatar.setVisibility(View.GONE);
            accountUserAvatar.setVisibility(View.VISIBLE);
            accountUserAvatar.setImageURI(Uri.parse(avatar));
        }
        if (!TextUtils.isEmpty(nickname)) {
            accountUserNickName.setText(nickname);
        }
        if (!TextUtils.isEmpty(gender)){
            if ("MALE".equals(gender)){
                accountUserSex.setText("男");
            } else if ("FEMALE".equals(gender)){
                accountUserSex.setText("女");
            }
        }
        if (!TextUtils.isEmpty(fashionStatement)) {
            accountUserFashionStatement.setText(fashionStatement);
        }
    }

    /**
     * Shows the event's phone and a mask of passwordLength "* " pairs in black, replacing the
     * placeholder color. A length of 0 or less leaves the password row untouched. phoneBound is
     * not changed, and notifyParentChanged runs for every event.
     */
    public void onEvent(PasswordEvent event){
        String phone = event.getPhone();
        int length = event.getPasswordLength();
        if (!TextUtils.isEmpty(phone)) {
            accountUserPhone.setTextColor(Color.BLACK);
            accountUserPhone.setText(phone);
        }

        if (length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i=0;i<length;i++) {
                sb.append("* ");
            }
            accountUserPassword.setTextColor(Color.BLACK);
            accountUserPassword.setText(sb.toString());
        }

        notifyParentChanged();
    }


    @Override
    public void onResume() {
        super.onResume();

        try {
            account = AccountManager.getAccount();
            // The Handler is created on the thread calling onResume and posts the runnable 500 ms
            // later. Any exception from reading the account or posting is caught and ignored,
            // which leaves the views as they were.
            new Handler().postDelayed(new RefreshAccountRunnable(this), 500);
        } catch (Exception e) {}

    }

    /**
     * Calls trimStack only when the parent is a SettingMenuFragment. With no parent, or a parent
     * of another type, nothing happens.
     */
    public void notifyParentChanged() {
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof SettingMenuFragment) {
                SettingMenuFragment settingMenu = (SettingMenuFragment)getParentFragment();
                settingMenu.trimStack();
            }
        }
    }

    public void showPickedAvatar() {
        if (!TextUtils.isEmpty(imagePath)) {
            accountUserAvatar.setImageURI(Uri.parse("file://" + imagePath));
            uploadAvatar(new File(imagePath));
        }
    }

}
