package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Notification;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Replaces the fragment's cached notifications and shows how many have not been received.
 */
class NotificationsCallback extends ApiCallback {

    private final SelfProfileFragment fragment;

    NotificationsCallback(SelfProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void onNotificationsLoaded(List<Notification> notifications, Response response) {
        // clear before addAll, so each response replaces the list instead of appending to it.
        fragment.messagesCached = true;
        fragment.notifications.clear();
        if (null != notifications) {
            fragment.notifications.addAll(notifications);
        }
        // Show notification number if there any.
        if (null != notifications && notifications.size() > 0) {
             // Null entries are skipped. For example, 5 entries with 2 not received show 2. An
             // empty response leaves the badge as it was.
             int unreadCellNumber = 0;
             for (int i = 0; i < notifications.size(); i++) {
                 Notification cell = notifications.get(i);
                 if (null != cell && (! cell.getReceived())) {
                     unreadCellNumber++;
                 }
             }
            fragment.showMessageCount(unreadCellNumber);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        // Marks the cache stale and hides the badge.
        fragment.messagesCached = false;
        fragment.mMessageNumber.setVisibility(View.GONE);
    }

    @Override
    public void success(Object object, Response response) {
        onNotificationsLoaded((List<Notification>) object, response);
    }
}
