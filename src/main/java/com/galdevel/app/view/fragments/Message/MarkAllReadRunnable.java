package com.galdevel.app.view.fragments.Message;

import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Notification;

import java.util.ArrayList;
import java.util.List;

class MarkAllReadRunnable implements Runnable {
    final MessageListFragment fragment;
    /** Taken on the UI thread, so the worker never reads the list that the UI thread changes. */
    final List<Notification> unreadNotifications;

MarkAllReadRunnable(MessageListFragment messageListFragment) {
    fragment = messageListFragment;
    unreadNotifications = new ArrayList<>(fragment.unreadNotifications);
    fragment.unreadNotifications.clear();
}

@Override
public void run() {
    int i = 0;
    while (i < unreadNotifications.size()) {
        try {
            ApiClient.getInstance().markNotificationReceived(unreadNotifications.get(i).getId(), new MarkReadCallback(this));
            // space out the requests
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        i++;
    }
}
}
