// Plain stand-in for the Video++ (venvy) player SDK (cn.com.video.venvy), which can't be had
// here: called when buffering ends.
package cn.com.video.venvy.param;

public interface OnJjBufferCompleteListener {
    void onJjBufferCompleteListener(int what);
}
