/*
 * Starts the video activity in Robolectric with url, title and desc extras, then checks the screen
 * after setup. The loading and buffer views must be gone, and the title view must show the url
 * extra. The VideoView inside the JjVideoView must have been handed that url and told to start.
 */
package com.galdevel.app.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import cn.com.video.venvy.param.JjVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoJjActivityTest extends AppTest {

    @Test
    public void opensTheVideoAndHidesLoading() {
        String url = "https://videos.app.example/albums/1/coat.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoJjActivity.class)
                .putExtra("url", url).putExtra("title", "大衣").putExtra("desc", "一件大衣过冬");
        VideoJjActivity video = Robolectric.buildActivity(VideoJjActivity.class, intent).setup().get();

        assertEquals(View.GONE, video.findViewById(R.id.videoLoadingView).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.bufferLayout).getVisibility());
        assertEquals(url, ((TextView) video.findViewById(R.id.videoTitle)).getText().toString());
        JjVideoView player = (JjVideoView) video.findViewById(R.id.videoView);
        // The JjVideoView holds a plain VideoView as its first child, and Robolectric's shadow of
        // that child records the URI it was given and the last playback call.
        ShadowVideoView shadowPlayer = shadowOf((VideoView) player.getChildAt(0));
        assertEquals(url, shadowPlayer.getVideoURIString());
        // START is the shadow's state after start() was called, so this proves playback was
        // requested without any real decoding.
        assertEquals(ShadowVideoView.START, shadowPlayer.getCurrentVideoState());
    }
}
