/*
 * Hosts the login flow as a menu fragment whose root content is LoginAndRegistFragment, optionally
 * preset with a phone number passed through the arguments. Back presses are intercepted. When the
 * top of fragmentStack is one of the four verification-code screens, a dialog asks for
 * confirmation, and ExitDialogCallback calls backWithoutConfirm on the positive button. Otherwise
 * the fragment goes back directly.
 */
package com.galdevel.app.view.fragments.Login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;
import com.galdevel.app.view.fragments.Setting.BindPhoneVerifyCodeFragment;
import com.galdevel.app.view.fragments.Setting.ChangePhoneVerifyCodeFragment;

public class LoginScreenFragment extends BaseMenuFragment {

    public static LoginScreenFragment newInstanceWithPhone(String phone) {
        LoginScreenFragment loginScreenfragment = new LoginScreenFragment();
        Bundle bundle = new Bundle();
        // Stored under the "phone" key, which getRootFragment reads back.
        bundle.putString("phone", phone);
        loginScreenfragment.setArguments(bundle);
        loginScreenfragment.setCurrentTag("PAGE_LOGIN");
        return loginScreenfragment;
    }

    public void backWithoutConfirm() {
        // Calls the superclass handler directly, which bypasses the confirmation check in this
        // class's onBackPressed override.
        super.onBackPressed();
    }

    @Override
    public String getPageName() {
        return "LoginScreen";
    }

    @Override
    public BaseContentFragment getRootFragment() {
        LoginAndRegistFragment fragment = LoginAndRegistFragment.newInstance(true);
        //有手机号
        if (getArguments() != null) {
            String phone = getArguments().getString("phone");
            // A null or empty phone leaves the root fragment without a preset number.
            if (!TextUtils.isEmpty(phone)) {
                fragment.setPresetPhone(phone);
            }
        }
        return fragment;
    }

    /**
     * 判断是否是验证码界面
     */
    public boolean isVerifyCodeFragment(BaseContentFragment fragment) {
        return fragment instanceof RegistVerifyCodeFragment
                || fragment instanceof VerifyCodeFragment
                || fragment instanceof BindPhoneVerifyCodeFragment
                || fragment instanceof ChangePhoneVerifyCodeFragment;
    }

    @Override
    public void onBackPressed() {
        try {
            // Any exception thrown while checking the top fragment or building the dialog is
            // caught and ignored, so the back press then has no effect.
            if (isVerifyCodeFragment(fragmentStack.peek())) {
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .title("提示")
                        .content("正在等待接受验证码,确认要退出吗?")
                        .positiveColor(Color.parseColor("#2196F3"))
                        .negativeColor(Color.BLACK)
                        .positiveText("确认")
                        .negativeText("取消")
                        .callback(new ExitDialogCallback(this))
                        .show();
            } else {
                backWithoutConfirm();
            }
        } catch (Exception ignored) {
        }
    }
}
