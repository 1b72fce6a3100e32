/*
 * Builds and posts a single download notification that shows progress, then a completed or failed
 * message. The constructor prepares one NotificationCompat.Builder with title, icons and intents.
 * updateProgress and showResult each change its text and progress bar and post it again, so every
 * call replaces the same notification. Posting and cancelling both use tag "Download" with id 0,
 * or the tag's hash code as the id below Eclair. cancelNotification therefore removes whatever the
 * last post showed.
 */
package com.galdevel.app.utils.download;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.galdevel.app.R;

import java.text.NumberFormat;

public class DownloadNotifier {
    /**
     * Shared across all calls and changed in place, so settings from earlier calls remain unless
     * overwritten.
     */
    private NotificationCompat.Builder builder;
    private NumberFormat numberFormat;

    public DownloadNotifier(Context context) {
        Resources res = context.getResources();
        Bitmap icon = BitmapFactory.decodeResource(res, R.drawable.ic_launcher);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, 
            new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        // Broadcast when the user dismisses the notification; FLAG_ONE_SHOT lets it be sent only
        // once.
        PendingIntent canclePending = PendingIntent.getBroadcast(context, 0,
            new Intent("com.galdevel.app.CANCEL_UPDATE_APP"), PendingIntent.FLAG_ONE_SHOT);
        String title = res.getString(R.string.text_update_available);
        // The initial text fills both placeholders with 0 until the first progress update.
        String text = res.getString(R.string.text_download_update, 0, 0);

        builder = new NotificationCompat.Builder(context)
            .setSmallIcon(getSmallIconRes())
            .setContentIntent(pendingIntent)
            .setDeleteIntent(canclePending)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setLargeIcon(icon)
            .setTicker(title)
            .setProgress(0, 0, false)
            .setAutoCancel(true);

        // Formats with at least two fraction digits using the default locale's separators.
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(2);
    }

    private int getSmallIconRes() {
        // Lollipop and later get a separate status bar icon; older versions reuse the launcher
        // icon.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_status : R.drawable.ic_launcher;
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private void postNotification(Context context, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both branches must match the ones in cancelNotification, or the cancel would miss the
        // posted notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            manager.notify("Download", 0, notification);
        } else {
            manager.notify("Download".hashCode(), notification);
        }
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            manager.cancel("Download", 0);
        } else {
            manager.cancel("Download".hashCode());
        }
    }

    public void updateProgress(Context context, int progress, int total) {
        // Byte counts are shown in KB, e.g. progress 1536 and total 10240 format as "1.50" and
        // "10.00". The bar uses total as its maximum.
        String text = context.getResources().getString(R.string.text_download_update,
            numberFormat.format(progress / 1024f), numberFormat.format(total / 1024f));
            builder.setContentText(text)
            .setProgress(total, progress, false);
        postNotification(context, builder.build());
    }

    public void showResult(Context context, boolean success) {
        String text = context.getResources().getString(success ? R.string.text_download_complete : R.string.text_download_failed);
        // A (0, 0, false) progress removes the bar and leaves only the result text.
        builder.setContentText(text)
            .setProgress(0, 0, false);
        postNotification(context, builder.build());
    }
}
