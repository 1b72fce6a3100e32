package com.galdevel.app.view.activitys;

import android.util.Log;

import cn.com.video.venvy.param.OnJjOutsideLinkClickListener;

/**
 * An outside-link click from the player is only logged at error level with the passed string; no
 * navigation happens here.
 */
class VideoJjOutsideLinkListener implements OnJjOutsideLinkClickListener {

    final VideoJjActivity activity;

    VideoJjOutsideLinkListener(VideoJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJjOutsideLinkClick(String arg0) {

        Log.e("Video++", arg0);
    }
}
