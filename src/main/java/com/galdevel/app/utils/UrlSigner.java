package com.galdevel.app.utils;

import android.text.TextUtils;

import com.galdevel.app.AppConfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the URL of a page that the app opens in its web view: it appends the time of the call
 * (in seconds) and the MD5 of the URL, that time and the app's name, as "timestamp" and "sign".
 * Each call signs anew; an empty URL is returned as it is.
 */
public class UrlSigner {

    public static String signUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + "timestamp=" + timestamp + "&sign=" + md5(url + timestamp + AppConfig.appName);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
