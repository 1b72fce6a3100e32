/*
 * Holds the type, title and data of a notification's target; it has only getters, so values are
 * set outside its code.
 */
package com.galdevel.app.pojo;

/**
 * What a notification points at.
 */
public class NotificationTarget {
    private String type;
    private String title;
    private String data;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
