// Plain stand-in for the Umeng push SDK (com.umeng.message): what a tap on a push notification
// does, chosen by the message's after_open. The extras of the message go into the intents.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        if ("go_url".equals(msg.after_open)) {
            openUrl(context, msg);
        } else if ("go_activity".equals(msg.after_open)) {
            openActivity(context, msg);
        } else if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            start(context, intent, msg);
        }
    }

    public void openUrl(Context context, UMessage msg) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url)), msg);
    }

    public void openActivity(Context context, UMessage msg) {
        start(context, new Intent().setClassName(context, msg.activity), msg);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    private void start(Context context, Intent intent, UMessage msg) {
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
