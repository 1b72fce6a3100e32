// Plain stand-in for the Video++ (venvy) player SDK (cn.com.video.venvy), which can't be had
// here: called when a link in the video is tapped.
package cn.com.video.venvy.param;

public interface OnJjOutsideLinkClickListener {
    void onJjOutsideLinkClick(String url);
}
