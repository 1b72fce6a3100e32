package com.galdevel.app.view.activitys;

import cn.com.video.venvy.param.OnJjBufferStartListener;

/**
 * Receives the player library's buffer-start callback for VideoJjActivity and ignores it, so
 * buffering shows no indicator here.
 */
class VideoJjBufferStartListener implements OnJjBufferStartListener {

    final VideoJjActivity activity;

    VideoJjBufferStartListener(VideoJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJjBufferStartListener(int arg0) {

        //You can ignore loading here.
    }
}
