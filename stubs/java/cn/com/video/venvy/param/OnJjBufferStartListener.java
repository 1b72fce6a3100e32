// Plain stand-in for the Video++ (venvy) player SDK (cn.com.video.venvy), which can't be had
// here: called when buffering starts.
package cn.com.video.venvy.param;

public interface OnJjBufferStartListener {
    void onJjBufferStartListener(int what);
}
