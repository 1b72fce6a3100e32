/*
 * Handles the account fetch from openAccountProfile. A non-null Account opens as a
 * UserProfileFragment in the parent menu, and a failed request is ignored without any message.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.view.fragments.Profile.UserProfileFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

class UserProfileCallback extends ApiCallback {

    final BaseContentFragment fragment;

    UserProfileCallback(BaseContentFragment fragment) {
        this.fragment = fragment;
    }

    public void onAccountLoaded(Account account, Response response) {
        if (account != null) {
            fragment.addToParentMenu(UserProfileFragment
                    .newInstance(account));
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(Object object, Response response) {
        // The cast assumes the request returns an Account; a null body is passed through and
        // skipped.
        onAccountLoaded((Account) object, response);
    }
}
