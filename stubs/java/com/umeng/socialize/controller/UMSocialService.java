// Plain stand-in for the Umeng social SDK (com.umeng.socialize), which can't be had here. No
// platform is reached: a sign-in succeeds at once as the one user of that platform, whose uid,
// token, nickname and avatar URL (on a host that never resolves) are made from the platform's
// name, and a share reports done.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;

    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String name = name(platform);
        Bundle value = new Bundle();
        value.putString("uid", name + "-user");
        value.putString("access_token", name + "-token");
        value.putString("refresh_token", name + "-refresh");
        value.putString("expires_in", "7200");
        listener.onComplete(value, platform);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, UMDataListener listener) {
        listener.onStart();
        String name = name(platform);
        Map<String, Object> info = new HashMap<String, Object>();
        info.put("uid", name + "-user");
        info.put("screen_name", name + " user");
        info.put("profile_image_url", "https://" + name + ".invalid/avatar.jpg");
        listener.onComplete(200, info);
    }

    /** The text of the next share. */
    public void setShareContent(String text) {
        this.shareContent = text;
    }

    /** Logs the share and reports it done; listener may be null. */
    public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
        Log.i("UMSocialService", "share to " + platform + ": " + shareContent);
        if (listener != null) {
            listener.onStart();
            listener.onComplete(platform, 200);
        }
    }

    private static String name(SHARE_MEDIA platform) {
        return platform.name().toLowerCase(Locale.US);
    }
}
