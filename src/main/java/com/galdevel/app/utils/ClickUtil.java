package com.galdevel.app.utils;

/**
 * Guards against a fast double click: a click within 500 ms of the last one counts as a double.
 */
public class ClickUtil {
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
