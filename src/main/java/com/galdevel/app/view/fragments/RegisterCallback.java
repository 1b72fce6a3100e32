/*
 * Finishes registration from registerAccount. When the reply holds a LoginInfo with an account,
 * that account is logged in through AccountManager and the view is told it finished. Failures go
 * to handleError.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;

import retrofit.RetrofitError;
import retrofit.client.Response;

class RegisterCallback extends ApiCallback {

    final BaseContentFragment fragment;
    final String captcha;
    final UpdateViewCallback callback;


    RegisterCallback(BaseContentFragment fragment, String captcha, UpdateViewCallback callback) {
        this.fragment = fragment;
        this.captcha = captcha;
        this.callback = callback;
    }

    public void onLoginSuccess(LoginInfo loginInfo, Response response) {
        // A null captcha, a null reply or a missing account skips everything, so neither
        // onFinished nor onCancelled is called.
        if (captcha != null && loginInfo != null) {
            Account account = loginInfo.getAccount();
            if (account != null) {
                AccountManager.login(account);
                callback.onFinished();
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.handleError(error, callback);
    }

    @Override
    public void success(Object object, Response response) {
        onLoginSuccess((LoginInfo) object, response);
    }
}
