package com.galdevel.app.utils;

import android.content.Context;

import com.galdevel.app.AppConfig;

import java.io.File;
import java.util.Locale;

public class StorageUtils {

    /**
     * The app's cache folder on external storage, or the internal one when there is none.
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * Size of the cached images in AppConfig.tempImageDir (photos taken, crops and downloaded
     * avatars), as "0.0 MB".
     */
    public static String getCacheSize() {
        long bytes = 0;
        File[] files = new File(AppConfig.tempImageDir).listFiles();
        if (files != null) {
            for (File file : files) {
                bytes += file.length();
            }
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
    }

    /**
     * Deletes the cached images that getCacheSize counts.
     */
    public static void deleteTempPhoto() {
        File[] files = new File(AppConfig.tempImageDir).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
