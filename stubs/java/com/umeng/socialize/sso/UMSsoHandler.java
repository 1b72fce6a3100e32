// Plain stand-in for the Umeng social SDK (com.umeng.socialize): single sign-on through a
// platform's app. The stand-in's sign-in completes at once, so a result has nothing to finish.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMSsoHandler {

    private final SHARE_MEDIA platform;

    public UMSsoHandler(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    /** The request code of the platform's sign-in activity. */
    public int getRequestCode() {
        return 5650 + platform.ordinal();
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
