package com.galdevel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.accessor.ItemNotFoundException;

/**
 * The app's key-value settings, kept in SharedPreferences. Every value is stored as a string, so
 * a value put as an int reads back with getLong. A get without a default throws
 * ItemNotFoundException when the key is absent.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * Drops the value under key (LogoutDialogCallback drops the cached ad states this way), so
     * the next read without a default throws ItemNotFoundException.
     */
    public void setFlag(String key) {
        preferences.edit().remove(key).apply();
    }

    public String getString(String key) throws ItemNotFoundException {
        String value = preferences.getString(key, null);
        if (value == null) {
            throw new ItemNotFoundException("no value for key " + key);
        }
        return value;
    }

    public boolean getBoolean(String key) throws ItemNotFoundException {
        return Boolean.parseBoolean(getString(key));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public long getLong(String key) throws ItemNotFoundException {
        return Long.parseLong(getString(key));
    }
}
