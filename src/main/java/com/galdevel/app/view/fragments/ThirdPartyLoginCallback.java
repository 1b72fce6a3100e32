/*
 * Finishes a third-party login from loginThirdParty. Before the returned account is logged in, its
 * avatar is replaced with the provider's avatar URL. That avatar is then fetched in the
 * background, and the view is told the login finished. A reply with no account cancels instead,
 * and failures go to handleError.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;

import retrofit.RetrofitError;
import retrofit.client.Response;

class ThirdPartyLoginCallback extends ApiCallback {

    final BaseContentFragment fragment;
    final String avatarUrl;
    final UpdateViewCallback callback;

    ThirdPartyLoginCallback(BaseContentFragment fragment, String avatarUrl, UpdateViewCallback callback) {
        this.fragment = fragment;
        this.avatarUrl = avatarUrl;
        this.callback = callback;
    }

    public void onThirdPartyLogin(LoginInfo loginInfo, Response response) {
        // loginInfo must be non-null, or getAccount throws NullPointerException.
        Account account = loginInfo.getAccount();

        if (account != null) {
            // Override the avatar URL.
            account.setAvatar(avatarUrl);
            AccountManager.login(account);

            // Download avatar in the background.
            fragment.downloadAvatar(avatarUrl);
            callback.onFinished();
        } else {
            callback.onCancelled();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.handleError(error, callback);
    }

    @Override
    public void success(Object object, Response response) {
        onThirdPartyLogin((LoginInfo) object, response);
    }
}
