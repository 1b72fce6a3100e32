// Plain stand-in for the Video++ (venvy) player SDK (cn.com.video.venvy), which can't be had
// here: called when the video has opened.
package cn.com.video.venvy.param;

public interface OnJjOpenSuccessListener {
    void onJjOpenSuccess();
}
