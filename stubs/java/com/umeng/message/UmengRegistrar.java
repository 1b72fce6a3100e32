// Plain stand-in for the Umeng push SDK (com.umeng.message): the device token that
// PushAgent.enable made, or "" before it.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

public class UmengRegistrar {

    static final String TOKEN_KEY = "device_token";

    public static String getRegistrationId(Context context) {
        return preferences(context).getString(TOKEN_KEY, "");
    }

    static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
    }
}
