// Plain stand-in for the Umeng push SDK (com.umeng.message), which can't be had here: enabling
// registers this device locally under a made-up token; no message is ever received.
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Registers the device: from now on UmengRegistrar gives its token. */
    public void enable() {
        if (UmengRegistrar.getRegistrationId(context).length() == 0) {
            UmengRegistrar.preferences(context).edit()
                    .putString(UmengRegistrar.TOKEN_KEY, UUID.randomUUID().toString().replace("-", ""))
                    .apply();
        }
    }

    public void onAppStart() {
    }

    /** No message arrives through this stand-in, so the handler is never called. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
