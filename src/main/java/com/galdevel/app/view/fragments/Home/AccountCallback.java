/*
 * Turns a loaded account into a profile screen pushed onto the parent menu of the home fragment.
 * Both outcomes clear the fragment's adClickInProgress flag, so another ad tap can start a
 * request.
 */
package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.view.fragments.Profile.UserProfileFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback that opens the profile of the loaded account
 *
 */
class AccountCallback extends ApiCallback {
    final HomeFragment fragment;

    AccountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAccountLoaded(Account account, Response response) {
        // A null account opens nothing.
        if (account != null) {
            this.fragment.addToParentMenu(UserProfileFragment.newInstance(account));
        }
        this.fragment.adClickInProgress = false;
    }

    public void success(Object o, Response response) {
        // The cast assumes the response body is an Account; any other type throws here.
        onAccountLoaded((Account) o, response);
    }

    public void failure(RetrofitError error) {
        this.fragment.adClickInProgress = false;
    }
}
