package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.pojo.Account;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.AccountManager;

import android.util.Log;

import retrofit.client.Response;

class AccountInfoCallback extends ApiCallback {
    final AccountSecurityFragment fragment;

    AccountInfoCallback(AccountSecurityFragment fragment) {
        this.fragment = fragment;
    }

    public void handleAccount(Account account, Response response) {
        // A null account is ignored. Merging happens before binding, and any exception is
        // caught and logged, so a failed merge also skips binding.
        if (account != null) {
            try {
                AccountManager.mergeAccount(account);
                this.fragment.bindAccount(account);
            } catch (Exception e) {
                Log.e("AccountInfoCallback", "Failed to merge or bind account", e);
            }
        }
    }

    @Override
    public void success(Object result, Response response) {
        handleAccount((Account) result, response);
    }
}
