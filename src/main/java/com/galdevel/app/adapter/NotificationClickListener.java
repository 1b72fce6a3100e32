/*
 * Handles a tap on a notification row. If the notification is not yet received it asks the API to
 * mark it, then opens the album, item or topic it points to through the message list adapter. The
 * target's data string is parsed as the numeric id of that object.
 */
package com.galdevel.app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.pojo.NotificationTarget;

class NotificationClickListener implements View.OnClickListener {

    final Notification notification;
    final NotificationTarget target;
    final int position;
    final MessageListAdapter adapter;

    NotificationClickListener(MessageListAdapter adapter, Notification notification, int position, NotificationTarget target) {
        this.adapter = adapter;
        this.notification = notification;
        this.position = position;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (!notification.getReceived()) {
            // Navigation below does not wait for this request; its result arrives through
            // MarkReadCallback, which reports this listener's position.
            ApiClient.getInstance().markNotificationReceived(notification.getId(), new MarkReadCallback(this));
        }
        String targetType = target.getType();
        // A null or empty type does nothing beyond the mark request, and an unknown type falls
        // through the switch without opening anything.
        if (!TextUtils.isEmpty(targetType)) {
            switch (targetType) {
                case "ALBUM":
                    // Integer.valueOf throws NumberFormatException unless the data is a decimal
                    // integer; for example "12" opens album 12.
                    adapter.openAlbum(Integer.valueOf(target.getData()));
                    break;
                case "ITEM":
                    adapter.openItem(Integer.valueOf(target.getData()));
                    break;
                case "TOPIC":
                    adapter.openTopic(Integer.valueOf(target.getData()));
                    break;
            }
        }
    }
}
