package com.galdevel.app.api;

import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.AccountManager;

import retrofit.RequestInterceptor;

/**
 * Signs each request with the signed-in account's session token. Signed out, nothing is added.
 */
class TokenInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        if (AccountManager.isLoggedIn()) {
            Account account = AccountManager.getAccount();
            if (account != null && account.getToken() != null) {
                request.addHeader("Authorization", "Token " + account.getToken());
            }
        }
    }
}
