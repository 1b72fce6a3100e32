/*
 * Holds one entry of the message list as getNotifications returns it, with the accounts that sent
 * it and its target.
 */
package com.galdevel.app.pojo;

import java.util.List;

/**
 * A notification of the message list.
 */
public class Notification {
    private Integer id;
    private String type;
    private String content;
    private String createdAt;
    /**
     * A primitive, so an entry without this field reads as false. setReceived changes it locally,
     * and markNotificationReceived is the matching server call.
     */
    private boolean received;
    private List<Account> senders;
    private NotificationTarget target;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public List<Account> getSenders() {
        return senders;
    }

    public NotificationTarget getTarget() {
        return target;
    }
}
