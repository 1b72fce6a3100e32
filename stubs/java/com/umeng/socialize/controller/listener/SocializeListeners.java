// Plain stand-in for the Umeng social SDK (com.umeng.socialize): the callbacks of sign-in, user
// info and share.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {

    public interface UMAuthListener {
        void onStart(SHARE_MEDIA platform);

        /** value holds uid, access_token, refresh_token and expires_in. */
        void onComplete(Bundle value, SHARE_MEDIA platform);

        void onError(SocializeException e, SHARE_MEDIA platform);

        void onCancel(SHARE_MEDIA platform);
    }

    public interface UMDataListener {
        void onStart();

        /** status 200 with info holding uid and screen_name. */
        void onComplete(int status, Map<String, Object> info);
    }

    public interface SnsPostListener {
        void onStart();

        /** status 200 when the share is done. */
        void onComplete(SHARE_MEDIA platform, int status);
    }
}
