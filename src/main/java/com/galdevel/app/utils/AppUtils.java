package com.galdevel.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.galdevel.app.AppConfig;
import com.galdevel.app.GaldevelApplication;

import net.grandcentrix.tray.accessor.ItemNotFoundException;

import java.util.TimerTask;

public class AppUtils {

    /**
     * The app's name and version with the system's, for example
     * "GALDEVEL-Android/3.0 (Android 15; Pixel)".
     */
    public static String getUserAgent(Context context) {
        return AppConfig.appName + "/" + getVersionName(context)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * The manifest's versionName, or AppConfig.appVersion when the package gives none.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : AppConfig.appVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return AppConfig.appVersion;
        }
    }

    /**
     * True while "first_start" has not been set to false, and on the first start of each new
     * version, which this call records.
     */
    public static boolean isFirstLaunchOrUpdated(Context context) {
        AppPreferences preferences = GaldevelApplication.getPreferences();
        String version = getVersionName(context);
        boolean updated;
        try {
            updated = !version.equals(preferences.getString("launched_version"));
        } catch (ItemNotFoundException e) {
            updated = true;
        }
        preferences.putString("launched_version", version);
        return preferences.getBoolean("first_start", true) || updated;
    }

    /**
     * A value of the application's meta-data in the manifest, or "" when it has none.
     */
    public static String getMetaData(String key) {
        Context context = GaldevelApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Runs the task once after the delay on the main thread, where it may change views and
     * fragments.
     */
    public static void scheduleOnce(final TimerTask task, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
