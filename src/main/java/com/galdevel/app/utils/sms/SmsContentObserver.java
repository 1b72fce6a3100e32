package com.galdevel.app.utils.sms;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.galdevel.app.utils.event.LabelHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

/**
 * Watches the SMS store while a verify-code page is open. When a message arrives, the 6-digit
 * code in the newest inbox message is posted as a LabelHolder; an empty label means no code
 * could be read (no code in it, or no permission to read SMS).
 */
public class SmsContentObserver extends ContentObserver {
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    private final Activity activity;

    public SmsContentObserver(Handler handler, Activity activity) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        String code = "";
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                Matcher matcher = CODE.matcher(cursor.getString(0));
                if (matcher.find()) {
                    code = matcher.group();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        EventBus.getDefault().post(new LabelHolder(code));
    }
}
