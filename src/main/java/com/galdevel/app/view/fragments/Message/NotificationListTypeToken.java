/*
 * Subclassing TypeToken keeps ArrayList<Notification> as a runtime Type, which onCreate hands to
 * Gson to parse notification JSON.
 */
package com.galdevel.app.view.fragments.Message;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.Notification;

import java.util.ArrayList;

class NotificationListTypeToken extends TypeToken<ArrayList<Notification>> {
    final MessageListFragment fragment;

NotificationListTypeToken(MessageListFragment messageListFragment) {
    fragment = messageListFragment;
}
}
