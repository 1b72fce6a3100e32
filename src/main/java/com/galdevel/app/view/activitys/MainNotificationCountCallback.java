/*
 * Counts the unread notifications in a fetched list and reports the count. An entry counts when it
 * is non-null and getReceived() returns false. A positive total is posted as a CountHolder on the
 * default EventBus and also passed to MainActivity.showUnreadCount.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.utils.event.CountHolder;

import java.util.List;

import retrofit.client.Response;

class MainNotificationCountCallback extends ApiCallback<List<Notification>> {

    final MainActivity activity;

    MainNotificationCountCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onNotificationsLoaded(List<Notification> t, Response response) {

        if (t != null && t.size() > 0) {
            int num = 0;
            for (int i = 0; i < t.size(); i++) {
                Notification notification = t.get(i);
                if (notification != null && !notification.getReceived()) {
                    num += 1;
                }
            }
            // With three entries of which two are not received, 2 is posted and shown. A null or
            // empty list, or one where every entry is received, sends nothing and leaves the shown
            // count untouched.
            if (num > 0) {
                de.greenrobot.event.EventBus.getDefault().post(new CountHolder(num));
                activity.showUnreadCount(num);
            }
        }
    }

    @Override
    public void success(List<Notification> t, Response response) {
        onNotificationsLoaded(t, response);
    }
}
