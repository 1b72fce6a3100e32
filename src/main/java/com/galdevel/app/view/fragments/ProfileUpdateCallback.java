/*
 * Finishes a profile edit started by BaseContentFragment.updateProfile. On success, the returned
 * account is merged into the stored one and a UserInfoEvent is posted with the values that were
 * sent, not those read back. The parent menu then goes back, and the view is told the edit
 * finished. Failures go to handleError.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.event.UserInfoEvent;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

class ProfileUpdateCallback extends ApiCallback {

    final BaseContentFragment fragment;
    final String nickname, gender, biography;
    final UpdateViewCallback callback;

    ProfileUpdateCallback(BaseContentFragment fragment, String nickname, String gender, String biography, UpdateViewCallback callback) {
        this.fragment = fragment;
        this.nickname = nickname;
        this.gender = gender;
        this.biography = biography;
        this.callback = callback;
    }

    public void onProfileUpdated(Account account, Response response) {
        AccountManager.mergeAccount(account);
        // Notify event.
        EventBus.getDefault().post(new UserInfoEvent(nickname, null, gender,
                biography));
        fragment.notifyBackPressed();
        callback.onFinished();
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.handleError(error, callback);
    }

    @Override
    public void success(Object object, Response response) {
        onProfileUpdated((Account) object, response);
    }
}
