/*
 * Handles the response to a phone-and-password login for LoginAndRegistFragment. A failure
 * dismisses loading and shows one of three messages in hintText, chosen from network availability
 * and the Retrofit error kind. A success with an account logs it in through AccountManager, posts
 * a SigninEvent on the default EventBus and closes the screen via handleBackPress.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.event.SigninEvent;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginResponseCallback extends ApiCallback<LoginInfo> {
    final LoginAndRegistFragment fragment;

    LoginResponseCallback(LoginAndRegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failure(RetrofitError error) {
        // Runs ApiCallback's own failure handling before the screen-specific messages.
        super.failure(error);
        fragment.dismissLoading();
        fragment.hintText.setVisibility(View.VISIBLE);
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(fragment.getActivity());
        // The network message is chosen when the device reports no network or Retrofit classifies
        // the error as NETWORK. Otherwise, an HTTP error whose message is exactly "401
        // Unauthorized" gets the wrong-credentials text, and anything else gets the generic retry
        // text.
        if (isNetworkAvailable && !error.getKind().name().equals("NETWORK")) {
            if (error.getKind().name().equals("HTTP") && error.getMessage().equals("401 Unauthorized")) {
                fragment.hintText.setText("手机号或密码错误，请重新输入");
            } else {
                fragment.hintText.setText("登录失败，请重试");
            }
        } else {
            fragment.hintText.setText("网络错误，请稍后重试");
        }
    }

    /**
     * 登录成功回调处理
     */
    public void onLoginSuccess(LoginInfo loginInfo, Response response) {
        fragment.dismissLoading();
        // A null loginInfo only dismisses loading. A response without an account shows the network
        // message instead of logging in.
        if (loginInfo != null) {
            Account account = loginInfo.getAccount();
            if (account != null) {
                AccountManager.login(account);
                EventBus.getDefault().post(new SigninEvent());
                fragment.handleBackPress();
                fragment.hintText.setVisibility(View.GONE);
            } else {
                fragment.hintText.setText("网络错误，请稍后重试");
                fragment.hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void success(LoginInfo loginInfo, Response response) {
        onLoginSuccess(loginInfo, response);
    }
}
