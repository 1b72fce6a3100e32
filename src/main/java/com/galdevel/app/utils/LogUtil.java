package com.galdevel.app.utils;

import android.util.Log;

import com.galdevel.app.AppConfig;

/**
 * Logs only while AppConfig.loggingEnabled is on.
 */
public class LogUtil {

    public static void debug(String tag, String message) {
        if (AppConfig.loggingEnabled) {
            Log.d(tag, message);
        }
    }
}
