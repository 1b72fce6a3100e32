package com.galdevel.app.view.fragments.Message;

import com.galdevel.app.api.ApiClient;

class MarkAllReadRunnable implements Runnable {
    final MessageListFragment fragment;

MarkAllReadRunnable(MessageListFragment messageListFragment) {
    fragment = messageListFragment;
}

@Override
public void run() {
    int i = 0;
    while (i < fragment.unreadNotifications.size()) {
        try {
            ApiClient.getInstance().markNotificationReceived(fragment.unreadNotifications.get(i).getId(), new MarkReadCallback(this));
            // space out the requests
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        i++;
    }
    fragment.unreadNotifications.clear();
}
}
