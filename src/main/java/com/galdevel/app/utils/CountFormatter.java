package com.galdevel.app.utils;

import java.util.Locale;

/**
 * Counts for list rows: below ten thousand as they are, above that in 万 with one decimal, for
 * example 12345 gives "1.2万". A null count shows "0".
 */
public class CountFormatter {

    public static String formatCount(Integer count) {
        if (count == null) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000f);
    }
}
