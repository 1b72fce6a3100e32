/*
 * Shows short toasts from a string resource or plain text, optionally centred on the screen.
 */
package com.galdevel.app.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.galdevel.app.GaldevelApplication;

/**
 * Toasts shown through the application context, so callers need no activity.
 */
public class ToastUtil {

    public static void showToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId, int duration) {
        // Toast.makeText needs a thread with a Looper, so these methods are meant for the main
        // thread.
        Toast.makeText(GaldevelApplication.getInstance(), resId, duration).show();
    }

    public static void showToast(String text) {
        Toast.makeText(GaldevelApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showCenteredToast(int resId) {
        // Resolves the resource to text first, then reuses the text variant, which builds and
        // positions the toast.
        showCenteredToast(GaldevelApplication.getInstance().getString(resId));
    }

    public static void showCenteredToast(String text) {
        Toast toast = Toast.makeText(GaldevelApplication.getInstance(), text, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // its default spot.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
