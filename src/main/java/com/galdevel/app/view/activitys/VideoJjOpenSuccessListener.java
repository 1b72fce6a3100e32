package com.galdevel.app.view.activitys;

import android.view.View;

import cn.com.video.venvy.param.OnJjOpenSuccessListener;

/**
 * Once the player reports a successful open, VideoJjActivity's loadingView is set to GONE, which
 * also frees its layout space.
 */
class VideoJjOpenSuccessListener implements OnJjOpenSuccessListener {

    final VideoJjActivity activity;

    VideoJjOpenSuccessListener(VideoJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJjOpenSuccess() {
        activity.loadingView.setVisibility(View.GONE);
    }
}
