/*
 * Runs a phone-and-password login screen with entry points to registration, password recovery and
 * third-party login. onCreateView reads the isNormal and isFromHome flags from the arguments,
 * binds the views and applies any preset phone. onResume attaches fresh text watchers, and onPause
 * removes them again. Password login validates the phone and calls ApiClient.login. Each provider
 * button starts doOauth, while loginWithPlatform and completeThirdPartyLogin fetch platform
 * profile data and call the server's third-party login. isNormal decides both whether visibility
 * is reported and how a back press is handled.
 */
package com.galdevel.app.view.fragments.Login;

import android.os.Bundle;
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
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.event.TabSwitchEvent;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

public class LoginAndRegistFragment extends PageFragment {

    @Bind(R.id.user_phone_number) EditText mUserPhoneNumber;
    @Bind(R.id.et_user_password) EditText mUserPassword;
    @Bind(R.id.hint_text) TextView hintText;
    @Bind(R.id.tv_look_around) TextView tv_look_around;
    @Bind(R.id.btn_login) TextView btn_login;
    @BindString(R.string.login_and_regist_title) String loginAndRegistTitle;
    /**
     * isNormal and isFromHome default to false when the arguments lack them, because
     * Bundle.getBoolean returns false for a missing key.
     */
    private String presetPhone;
    private boolean isNormal;
    private boolean isFromHome;
    private ShareHelper shareHelper;
    private PhoneTextWatcher phoneTextWatcher;
    private PasswordTextWatcher passwordTextWatcher;

    public LoginAndRegistFragment() {
    }

    public static LoginAndRegistFragment newInstance(boolean isNormal) {
        LoginAndRegistFragment fragment = new LoginAndRegistFragment();
        fragment.setCurrentTag("PAGE_LOGIN_REGIST");
        Bundle args = new Bundle();
        args.putBoolean("isNormal", isNormal);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Like newInstance, but it also stores isFromHome; through newInstance that flag reads false.
     */
    public static LoginAndRegistFragment newInstanceFromHome(boolean isNormal,boolean isFromHome) {
        LoginAndRegistFragment fragment = new LoginAndRegistFragment();
        fragment.setCurrentTag("PAGE_LOGIN_REGIST");
        Bundle args = new Bundle();
        args.putBoolean("isNormal", isNormal);
        args.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(args);
        return fragment;
    }


    private void initViews() {
        if (!TextUtils.isEmpty(presetPhone)) {
            mUserPhoneNumber.setText(presetPhone);
        }
        mUserPassword.setOnEditorActionListener(new LoginEditorActionListener(this));
    }

    /**
     * With isNormal set, hides the base menu's back button and posts TabSwitchEvent(3, false,
     * false); otherwise it only calls notifyBackPressed.
     */
    final void handleBackPress() {
        if (isNormal) {
            getBaseMenu().setGoBackVisible(false);
            EventBus.getDefault().post(new TabSwitchEvent(3, false, false));
        } else {
            notifyBackPressed();
        }
    }

    /**
     * Stores the phone number. It is applied by initViews, so it has to be called before
     * onCreateView to show up.
     */
    public void setPresetPhone(String text) {
        presetPhone = text;
    }


    /**
     * token, expiresIn and refreshToken are cast from params for the callback, while the whole map
     * still goes to the server; a non-String value under one of those keys throws
     * ClassCastException at the cast.
     */
    public void completeThirdPartyLogin(String provider, String uid, JsonMap params) {
        String token = (String)params.get("token");
        String expiresIn = (String)params.get("expiresIn");
        String refreshToken = (String)params.get("refreshToken");

        // send three party service api request
        ApiClient.getInstance().thirdPartyLogin(provider, uid, params,
                new ThirdPartyLoginCallback(this, provider, uid, token, expiresIn, refreshToken));
    }

    void loginWithPlatform(final String provider, final String token, final String uid,
                                   final String expires_in,final String refresh_token){
        // Any provider besides "qq" and "weixin", including null, ends up as SINA; "weibo" and an
        // unknown key both map to SINA. The chosen platform and the credentials go to a
        // UserInfoListener for the profile request.
        SHARE_MEDIA share_media = null;
        if("qq".equals(provider)) {
            share_media = SHARE_MEDIA.QQ;
        }else if("weixin".equals(provider)) {
            share_media = SHARE_MEDIA.WEIXIN;
        }else if("weibo".equals(provider)) {
            share_media = SHARE_MEDIA.SINA;
        }else {
            share_media = SHARE_MEDIA.SINA;
        }
        ShareHelper.getSocialService().getPlatformInfo(getActivity(), share_media, new UserInfoListener(this,provider,token,uid,expires_in,refresh_token));
    }

    @Override
    public boolean shouldReportVisibility() {
        // Reports visibility exactly when isNormal is false, the same mode in which
        // handleBackPress falls back to notifyBackPressed.
        return !isNormal;
    }

    @Override
    public String getPageName() {
        return loginAndRegistTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The flags are read here, not in onCreate, so before the first onCreateView both
        // shouldReportVisibility and handleBackPress see isNormal as false.
        final Bundle bundle = getArguments();
        if(null != bundle) {
            isNormal = bundle.getBoolean("isNormal");
            isFromHome = bundle.getBoolean("isFromHome");
        }
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the binder has nulled the view fields, so they must not be used until the
        // next onCreateView.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_login) public void onLoginClick(View view) {
        KeyboardUtils.hideKeyboard(mUserPhoneNumber);
        String phoneNumber = mUserPhoneNumber.getText().toString().trim();
        String password = mUserPassword.getText().toString().trim();

        // An empty phone or password shows the hint and sends nothing, and a phone that fails the
        // eleven-digit, leading-1 pattern shows the same hint. Only when both checks pass does the
        // screen show a loading state and send the request.
        if(TextUtils.isEmpty(phoneNumber)||TextUtils.isEmpty(password)){
            hintText.setVisibility(View.VISIBLE);
            hintText.setText("无法识别您的手机号，请重新输入");
        } else {
            if (!phoneNumber.matches("^1\\d{10}")) {
                hintText.setText("无法识别您的手机号，请重新输入");
                hintText.setVisibility(View.VISIBLE);
            } else {
                showLoading("login");
                JsonMap params = new JsonMap();
                // Both values are non-empty at this point, so both keys are always added.
                params.putIfNotEmpty("phone", phoneNumber);
                params.putIfNotEmpty("password", password);
                ApiClient.getInstance().login(params, new LoginResponseCallback(this));
            }
        }
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(mUserPhoneNumber);
        // Removing the exact instances stored in onResume keeps a single pair of watchers attached
        // across repeated pause and resume cycles.
        mUserPhoneNumber.removeTextChangedListener(phoneTextWatcher);
        mUserPassword.removeTextChangedListener(passwordTextWatcher);
        super.onPause();
    }
    @OnClick(R.id.btn_regist_tofix) public void LoginByRegist(View view){
        addToParentMenu(new RegistFragment());
    }
    @OnClick(R.id.tv_look_around) public void loginAfter(View view){
        notifyBackPressed();
    }
    @OnClick(R.id.btn_login_sina) public void LoginBySina(View view){
        // ClickUtil.isFastDoubleClick filters a rapid second tap on top of the binder's
        // debouncing. Each accepted tap replaces shareHelper with a new instance. The key given to
        // ThirdPartyAuthListener ("weibo" here) is the same provider key that loginWithPlatform
        // maps to SHARE_MEDIA.
        if (!ClickUtil.isFastDoubleClick()) {
            shareHelper = ShareHelper.create(this.getClass().getSimpleName(), getActivity());
            shareHelper.configureSinaSso();
            Toast.makeText(getActivity(), "微博登陆", Toast.LENGTH_SHORT).show();
            shareHelper.doOauth(getActivity(), SHARE_MEDIA.SINA, new ThirdPartyAuthListener(this, "weibo"));
        }
    }
    @OnClick(R.id.btn_copy_findpassword) public void forgotPassword(View view) {
        addToParentMenu(ForgetPassWordFragment.newInstance());
    }
    @OnClick(R.id.btn_login_wechat) public void loginByWechat(View view) {
        if (!ClickUtil.isFastDoubleClick()) {
            shareHelper = ShareHelper.create(this.getClass().getSimpleName(), getActivity());
            // Unlike the Sina path, which calls configureSinaSso, the Wechat and QQ paths
            // configure sharing on the helper before doOauth.
            shareHelper.shareViaWeixin("https://api.app.example", "Signin");
            Toast.makeText(getActivity(), "微信登陆", Toast.LENGTH_SHORT).show();
            shareHelper.doOauth(getActivity(), SHARE_MEDIA.WEIXIN, new ThirdPartyAuthListener(this, "weixin"));
        }
    }
    @OnClick(R.id.btn_login_qq) public void loginByQQ(View view) {
        if (!ClickUtil.isFastDoubleClick()) {
            Toast.makeText(getActivity(), "QQ登陆", Toast.LENGTH_SHORT).show();
            shareHelper = ShareHelper.create(this.getClass().getSimpleName(), getActivity());
            shareHelper.shareToQQAndQZone("https://api.app.example");
            shareHelper.doOauth(getActivity(), SHARE_MEDIA.QQ, new ThirdPartyAuthListener(this, "qq"));
        }
    }
    /**
     * The watchers can be attached here because onCreateView, which binds the fields, runs before
     * onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; onPause removes the watchers added here.
        phoneTextWatcher = new PhoneTextWatcher(this);
        passwordTextWatcher = new PasswordTextWatcher(this);
        mUserPhoneNumber.addTextChangedListener(phoneTextWatcher);
        mUserPassword.addTextChangedListener(passwordTextWatcher);
    }
}
