/*
 * Lets the user choose a nickname and avatar and then submits them with third-party credentials
 * through loginThirdParty. newInstance packs the provider credentials, suggested name and image
 * URL into arguments, onCreate copies them into fields, and onCreateView binds the layout and
 * prefills it from those fields, so onCreate must run first. Tapping the avatar or its placeholder
 * opens a two-source photo dialog; the results come back through handleActivityResult, pass
 * through startCrop, and are shown. The fragment stays registered with EventBus from onCreate to
 * onDestroy.
 */
package com.galdevel.app.view.fragments.Login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.ExifUtils;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.app.view.fragments.Setting.AgreementFragment;

import de.greenrobot.event.EventBus;

import java.io.File;

public class FixNickNameFragment extends PageFragment {

    @Bind(R.id.user_avatar) SimpleDraweeView userAvatar;
    @Bind(R.id.place_holder_image) ImageView placeHolderImage;
    @Bind(R.id.user_nickname) TextView userNickname;
    @Bind(R.id.hint_text) TextView hintText;
    @Bind(R.id.tv_title) TextView tv_title;
    /**
     * Filled from the arguments in onCreate; Bundle.getString yields null for any key that was not
     * supplied, and the code treats null and empty alike through TextUtils.isEmpty.
     */
    private String provider;
    private String uid;
    private String token;
    private String expiresIn;
    private String refreshToken;
    private String imgUrl;
    private String nickName;

    public FixNickNameFragment() {
    }

    /**
     * The keys written here must match the ones read in onCreate; the image URL goes under
     * "imgurl", not "imgUrl".
     */
    public static FixNickNameFragment newInstance(String provider, String uid, String token, String expiresIn, String refreshToken,String nickName,String imgurl) {
        FixNickNameFragment fragment = new FixNickNameFragment();
        fragment.setCurrentTag("PAGE_FIX_NICKNAME");
        Bundle args = new Bundle();
        args.putString("provider", provider);
        args.putString("uid", uid);
        args.putString("token", token);
        args.putString("expiresIn", expiresIn);
        args.putString("refreshToken", refreshToken);
        args.putString("imgurl",imgurl);
        args.putString("nickName",nickName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes only what has a value. An empty nickName leaves the text field as inflated, an empty
     * imgUrl keeps the placeholder, and a provider other than "qq", "weixin" or "weibo" leaves the
     * title unchanged. For example, provider "weibo" with a URL set hides the placeholder (GONE),
     * shows userAvatar and loads the URL into it.
     */
    private void updateViews(){
        if(!TextUtils.isEmpty(nickName)){
            userNickname.setText(nickName);
        }
        if(!TextUtils.isEmpty(imgUrl)){
            placeHolderImage.setVisibility(View.GONE);
            userAvatar.setVisibility(View.VISIBLE);
            userAvatar.setImageURI(Uri.parse(imgUrl));
        }
        if(!TextUtils.isEmpty(provider)){
            switch (provider){
                case "qq":
                    tv_title.setText("QQ登录");
                    break;
                case "weixin":
                    tv_title.setText("微信登录");
                    break;
                case "weibo":
                    tv_title.setText("微博登录");
                    break;
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fix_nickname, container, false);
        // Binding must come before updateViews, which dereferences the bound view fields.
        ButterKnife.bind(this, view);
        updateViews();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        final Bundle bundle = getArguments();
        if(null != bundle) {
            provider = bundle.getString("provider");
            uid = bundle.getString("uid");
            token = bundle.getString("token");
            expiresIn = bundle.getString("expiresIn");
            refreshToken = bundle.getString("refreshToken");
            imgUrl = bundle.getString("imgurl");
            nickName = bundle.getString("nickName");

        }
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(userNickname);
        super.onPause();
    }

    /**
     * The placeholder and the avatar share one action, so tapping either opens the same dialog.
     */
    @OnClick(R.id.place_holder_image) public void onPlaceHolderClick(View view) {
        uploadUserAvatar(view);
    }

    @OnClick(R.id.user_avatar) public void uploadUserAvatar(View view) {
        // Positive calls openCamera and negative calls openGallery; each dismisses the dialog
        // after starting its action, and neutral only dismisses it.
        final GCDialog dialog = new GCDialog(
                getActivity(), R.layout.dialog_upload_photos, new GCDialog.DialogButtonClickListener() {
            @Override
            public void onPositiveButtonClicked(DialogInterface dialog) {
                openCamera();
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClicked(DialogInterface dialog) {
                openGallery();
                dialog.dismiss();
            }

            @Override
            public void onNeutralButtonClicked(DialogInterface dialog) {
                dialog.dismiss();
            }
        }
        );
        dialog.show();
    }
    /**
     * 就显示头像
     */
    public void displayAvatarFile() {
        int orientation = ExifUtils.getRotationDegrees(imagePath);
        Uri uri = Uri.parse("file://" + imagePath);
        userAvatar.setRotation(orientation);
        userAvatar.setImageURI(uri);
        placeHolderImage.setVisibility(View.INVISIBLE);
        userAvatar.setVisibility(View.VISIBLE);
    }
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 91 expects the image already at imagePath, and code 92 expects its URI in data;
        // both pass it to startCrop. A 93 result has its URI turned into imagePath and displayed.
        // A non-OK result, null data, a null URI or an empty path leaves the avatar as it was.
        switch (requestCode) {
            case 91:
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        final Uri uri = Uri.fromFile(new File(imagePath));
                        startCrop(uri);
                    }
                }
                break;
            case 92:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        startCrop(uri);
                    }
                }
                break;
            case 93:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // imagePath is overwritten before display because displayAvatarFile reads the
                    // field instead of taking an argument.
                    imagePath = getRealPath(data.getData());
                    displayAvatarFile();
                }
                break;
        }
    }

    @OnClick(R.id.user_regist) public void renameRegist(View view) {
        KeyboardUtils.hideKeyboard(userNickname);
        // The name is trimmed, so a name made only of spaces counts as empty and nothing is sent.
        // Otherwise the stored credentials and the argument imgUrl go to loginThirdParty together
        // with the new name.
        final String newNickName = userNickname.getText().toString().trim();
        if (!TextUtils.isEmpty(newNickName)) {
            loginThirdParty(provider, uid, token, expiresIn, refreshToken, newNickName, imgUrl, new FixNickNameResultCallback(this));
        }
    }

    @OnClick(R.id.service_agreement) public void openServiceAgreement(View view) {
        // The two agreement buttons differ only in the flag given to
        // AgreementFragment.newInstance: true here, false for the privacy statement.
        addToParentMenu(AgreementFragment.newInstance(true));
    }

    @OnClick(R.id.privacy_statement) public void openPrivacyStatement(View view) {
        addToParentMenu(AgreementFragment.newInstance(false));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        // Keeps the default name when provider is empty or unrecognized; for example, "qq" yields
        // "QQ".
        String pageName = "注册";
        if(!TextUtils.isEmpty(provider)){
            switch (provider){
                case "qq":
                    pageName = "QQ";
                    break;
                case "weixin":
                    pageName = "微信";
                    break;
                case "weibo":
                    pageName = "微博";
                    break;
            }
        }
        return pageName;
    }

    /**
     * Needs the bound hintText, so it may be called only while the fragment's view exists.
     */
    public void showNameTakenHint() {
        hintText.setVisibility(View.VISIBLE);
        hintText.setText("该昵称已被占用，请更换昵称");
    }
}
