package com.galdevel.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times of comments and messages, relative to now: "刚刚", "5分钟前", "3小时前", "2天前", and after a
 * week the date. The server's times read as "yyyy-MM-dd HH:mm:ss" or ISO 8601
 * ("yyyy-MM-ddTHH:mm:ss", UTC when they end in Z); a text that reads as neither is shown as it is.
 */
public class TimeFormatter {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatRelativeTime(String time) {
        if (time == null || time.length() < 19) {
            return time;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        if (time.endsWith("Z")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        long then;
        try {
            then = format.parse(time.substring(0, 19).replace('T', ' ')).getTime();
        } catch (ParseException e) {
            return time;
        }
        long elapsed = Math.max(0, System.currentTimeMillis() - then);
        if (elapsed < MINUTE) {
            return "刚刚";
        } else if (elapsed < HOUR) {
            return elapsed / MINUTE + "分钟前";
        } else if (elapsed < DAY) {
            return elapsed / HOUR + "小时前";
        } else if (elapsed < 7 * DAY) {
            return elapsed / DAY + "天前";
        }
        return time.substring(0, 10);
    }
}
