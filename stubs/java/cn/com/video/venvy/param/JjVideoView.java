// Plain stand-in for the Video++ (venvy) player SDK (cn.com.video.venvy), which can't be had
// here: a FrameLayout around android.widget.VideoView that plays the given address, reports it
// opened, and shows the buffering view while the player buffers. The Video++ settings (app key,
// page name, codec, type) are taken and have no effect; no outside link is ever shown.
package cn.com.video.venvy.param;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class JjVideoView extends FrameLayout {

    private final VideoView videoView;
    private View bufferingView;
    private OnJjOpenStartListener openStartListener;
    private OnJjOpenSuccessListener openSuccessListener;
    private OnJjBufferStartListener bufferStartListener;
    private OnJjBufferCompleteListener bufferCompleteListener;

    public JjVideoView(Context context) {
        this(context, null);
    }

    public JjVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showBuffering(true);
                    if (bufferStartListener != null) {
                        bufferStartListener.onJjBufferStartListener(what);
                    }
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    showBuffering(false);
                    if (bufferCompleteListener != null) {
                        bufferCompleteListener.onJjBufferCompleteListener(what);
                    }
                }
                return false;
            }
        });
    }

    public void setOnJjOutsideLinkClick(OnJjOutsideLinkClickListener listener) {
    }

    public void setOnJjOpenStart(OnJjOpenStartListener listener) {
        openStartListener = listener;
    }

    public void setOnJjOpenSuccess(OnJjOpenSuccessListener listener) {
        openSuccessListener = listener;
    }

    public void setOnJjBufferStart(OnJjBufferStartListener listener) {
        bufferStartListener = listener;
    }

    public void setOnJjBufferComplete(OnJjBufferCompleteListener listener) {
        bufferCompleteListener = listener;
    }

    public void setMediaBufferingView(View view) {
        bufferingView = view;
        showBuffering(false);
    }

    public void setVideoJjAppKey(String appKey) {
    }

    public void setVideoJjPageName(String pageName) {
    }

    public void setMediaCodecEnabled(boolean enabled) {
    }

    public void setVideoJjType(int type) {
    }

    /** Opens and starts the video at url, then reports it opened. */
    public void setResourceVideo(String url) {
        if (openStartListener != null) {
            openStartListener.onJjOpenStart(url);
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        if (openSuccessListener != null) {
            openSuccessListener.onJjOpenSuccess();
        }
    }

    private void showBuffering(boolean show) {
        if (bufferingView != null) {
            bufferingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
