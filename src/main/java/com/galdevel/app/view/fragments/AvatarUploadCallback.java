/*
 * Finishes an avatar upload started by BaseContentFragment.uploadAvatar. On success it looks for a
 * Location header in the reply. When one is present, it stores that URL as the account's avatar
 * and posts a UserInfoEvent so listeners can show the new picture. The success toast appears
 * whether or not a location came back. A failure only shows the network-error toast, without
 * calling the base failure handling.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.UserInfoEvent;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Header;

class AvatarUploadCallback extends ApiCallback {

    final BaseContentFragment fragment;

    AvatarUploadCallback(BaseContentFragment fragment) {
        this.fragment = fragment;
    }

    public void onAvatarUploaded(Response okResponse, retrofit.client.Response response) {
        String location = null;

        if (response != null && response.getHeaders() != null
                && response.getHeaders().size() > 0) {
            for (Header header : response.getHeaders()) {
                // Header names are compared case-sensitively against exactly "Location", and the
                // first matching header wins.
                if ("Location".equals(header.getName())) {
                    location = header.getValue();
                    break;
                }
            }

            if (location != null) {
                // Update avatar only when we receive a location.
                AccountManager.updateAvatar(location);
                Account account = AccountManager.getAccount();
                // Only the nickname and the new avatar location are set on the event; the other
                // two fields stay null.
                EventBus.getDefault().post(
                        new UserInfoEvent(account.getNickname(), location, null,
                                null));
            }
        }

        ToastUtil.showToast(R.string.profile_success_upload);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.error_network);
    }

    @Override
    public void success(Object object, retrofit.client.Response response) {
        onAvatarUploaded((Response) object, response);
    }
}
