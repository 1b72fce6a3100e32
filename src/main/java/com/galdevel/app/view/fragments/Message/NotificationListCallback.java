package com.galdevel.app.view.fragments.Message;

import android.view.View;

import de.greenrobot.event.EventBus;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.utils.event.CountHolder;
import com.galdevel.app.utils.event.NamedFlag;

import java.util.List;

import retrofit.client.Response;

class NotificationListCallback extends ApiCallback {
    final MessageListFragment fragment;

NotificationListCallback(MessageListFragment messageListFragment) {
    fragment = messageListFragment;
}

public void onNotificationsLoaded(List<Notification> notifications, Response response) {
    fragment.loadingImageView.clearAnimation();
    fragment.loadingImageView.setVisibility(View.GONE);
    fragment.messageRecyclerView.setVisibility(View.VISIBLE);
    if (notifications.size() > 0) {
        fragment.unreadNotifications.clear();
        fragment.notifications.clear();
        fragment.notifications.addAll(notifications);
        fragment.adapter.notifyDataSetChanged();
        int apiCount = 0;
        while (apiCount < notifications.size()) {
            Notification notification = notifications.get(apiCount);
            if (notification != null && !notification.getReceived()) {
                fragment.unreadNotifications.add(notification);
            }
            apiCount++;
        }
        fragment.updateUnreadState();
    } else {
        fragment.loadingImageView.clearAnimation();
        fragment.loadingImageView.setVisibility(View.GONE);
        fragment.markReadLayout.setVisibility(View.GONE);
        fragment.messageTitle = "暂无消息";
        EventBus.getDefault().post(new NamedFlag(fragment.messageTitle, true));
        EventBus.getDefault().post(new CountHolder(fragment.unreadNotifications.size()));
    }
}

@Override
public void success(Object t, Response response) {
    onNotificationsLoaded((List)t, response);
}
}
