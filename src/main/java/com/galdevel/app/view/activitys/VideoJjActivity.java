/*
 * Plays the video whose address arrives in the url extra, using a JjVideoView. onCreate binds the
 * layout views and registers listener objects built with this activity for outside-link clicks,
 * open start, open success, buffer start and buffer complete. It then configures the player and
 * sets the video resource last.
 */
package com.galdevel.app.view.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdevel.app.R;

import cn.com.video.venvy.param.JjVideoView;

public class VideoJjActivity extends Activity {
    /**
     * Package-visible, unlike bufferingView and videoView, so classes in this package that hold
     * the activity can reach these views.
     */
    View loadingView;
    TextView titleView;
    private View bufferingView;
    private JjVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra("url");
        intent.getStringExtra("desc");
        videoView = (JjVideoView) findViewById(R.id.videoView);
        loadingView = findViewById(R.id.videoLoadingView);
        titleView = (TextView) findViewById(R.id.videoTitle);
        bufferingView = findViewById(R.id.bufferLayout);
        
        videoView.setOnJjOutsideLinkClick(new VideoJjOutsideLinkListener(this));
        // The buffering layout is handed to the player instead of being shown or hidden here.
        videoView.setMediaBufferingView(bufferingView);
        videoView.setOnJjOpenStart(new VideoJjOpenStartListener(this));
        videoView.setOnJjOpenSuccess(new VideoJjOpenSuccessListener(this));
        videoView.setOnJjBufferStart(new VideoJjBufferStartListener(this));
        videoView.setOnJjBufferComplete(new VideoJjBufferCompleteListener(this));
        videoView.setVideoJjAppKey("YOUR_VIDEOJJ_APP_KEY");
        videoView.setVideoJjPageName("com.galdevel.app");
        videoView.setMediaCodecEnabled(true);
        videoView.setVideoJjType(0);
        videoView.setResourceVideo(videoPath);
    }

}
