package com.galdevel.app.view.activitys;

import cn.com.video.venvy.param.OnJjBufferCompleteListener;

/**
 * Receives the player library's buffer-complete callback for VideoJjActivity and ignores it, so
 * the end of buffering changes no view.
 */
class VideoJjBufferCompleteListener implements OnJjBufferCompleteListener {

    final VideoJjActivity activity;

    VideoJjBufferCompleteListener(VideoJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJjBufferCompleteListener(int arg0) {
        //You can ignore loading here.
    }
}
