package com.galdevel.app.view.activitys;

import cn.com.video.venvy.param.OnJjOpenStartListener;

/**
 * When the player starts opening a source, the string it reports becomes the text of
 * VideoJjActivity's titleView.
 */
class VideoJjOpenStartListener implements OnJjOpenStartListener {

    final VideoJjActivity activity;

    VideoJjOpenStartListener(VideoJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJjOpenStart(String arg0) {
        activity.titleView.setText(arg0);
    }
}
