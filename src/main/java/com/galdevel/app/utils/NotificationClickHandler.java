package com.galdevel.app.utils;

import android.content.Context;
import android.content.Intent;

import com.galdevel.app.view.activitys.MainActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

/**
 * Opens MainActivity for a tapped push notification, with the extras its handleIntent reads:
 * "TYPE" ("ALBUM" or "TOPIC"), "albumId", "topicId", "NOTIFICATION" and "isReplay", taken from the
 * message's extra. A running MainActivity receives them in onNewIntent.
 */
public class NotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void handleMessage(Context context, UMessage msg) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Map<String, String> extra = msg.extra;
        for (String key : new String[]{"TYPE", "NOTIFICATION"}) {
            if (extra.containsKey(key)) {
                intent.putExtra(key, extra.get(key));
            }
        }
        for (String key : new String[]{"albumId", "topicId"}) {
            if (extra.containsKey(key)) {
                intent.putExtra(key, Integer.parseInt(extra.get(key)));
            }
        }
        if (extra.containsKey("isReplay")) {
            intent.putExtra("isReplay", Boolean.parseBoolean(extra.get("isReplay")));
        }
        context.startActivity(intent);
    }
}
