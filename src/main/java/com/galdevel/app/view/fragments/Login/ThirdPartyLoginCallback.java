/*
 * Handles the server's answer to a third-party login attempt and keeps the platform and its
 * credentials so they can be reused. A 200 response with an account logs the user in, posts
 * SigninEvent and leaves the screen. Failures map the HTTP status to a toast, except 404, which
 * hands the same credentials to loginWithPlatform for the qq, weixin and weibo platforms.
 */
package com.galdevel.app.view.fragments.Login;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.SigninEvent;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

class ThirdPartyLoginCallback extends ApiCallback<LoginInfo> {
    final LoginAndRegistFragment fragment;
    final String platform;
    final String openId;
    final String accessToken;
    final String refreshToken;
    /**
     * The credential strings are kept only to be forwarded unchanged on a 404.
     */
    final String expiresIn;

    ThirdPartyLoginCallback(LoginAndRegistFragment fragment, String platform, String openId, String accessToken, String refreshToken, String expiresIn) {
        this.fragment = fragment;
        this.platform = platform;
        this.openId = openId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.dismissLoading();
        // An error with no HTTP response, such as a Retrofit network failure, or a status of 0
        // only dismisses loading and shows nothing.
        if (error != null && error.getResponse() != null) {
            int statusCode = error.getResponse().getStatus();
            if (statusCode != 0) {
                switch (statusCode) {
                    case 401:
                        ToastUtil.showToast(R.string.bind_phone_or_password_error);
                        break;
                    case 403:
                        ToastUtil.showToast(R.string.bind_account_is_not_existing);
                        break;
                    // For qq, weixin or weibo, a 404 does not end in a toast; the saved
                    // credentials go on to loginWithPlatform. Any other platform string gets no
                    // feedback at all.
                    case 404:
                        // Each branch passes the literal that matched, so each call equals
                        // loginWithPlatform(platform, ...) for these three values.
                        if ("qq".equals(platform)) {
                            fragment.loginWithPlatform("qq", openId, accessToken, refreshToken, expiresIn);
                        } else if ("weixin".equals(platform)) {
                            fragment.loginWithPlatform("weixin", openId, accessToken, refreshToken, expiresIn);
                        } else if ("weibo".equals(platform)) {
                            fragment.loginWithPlatform("weibo", openId, accessToken, refreshToken, expiresIn);
                        }
                        break;
                    default:
                        ToastUtil.showToast(R.string.try_again);
                        break;
                }
            }
        }
    }

    /**
     * Logs in with the returned account, posts SigninEvent, then leaves the screen, in that order.
     */
    public void onBindSuccess(LoginInfo loginInfo, Response response) {
        fragment.dismissLoading();
        // Only a status of exactly 200 is accepted. Another 2xx status, such as 201, only
        // dismisses loading and shows no message.
        if (response != null && response.getStatus() == 200) {
            Account account = loginInfo.getAccount();
            if (account != null) {
                AccountManager.login(account);
                EventBus.getDefault().post(new SigninEvent());
                fragment.handleBackPress();
            }
        }
    }

    @Override
    public void success(LoginInfo loginInfo, Response response) {
        onBindSuccess(loginInfo, response);
    }
}
