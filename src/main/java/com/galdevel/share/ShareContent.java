package com.galdevel.share;

/**
 * What one share sends. It travels as JSON between the social dialogs and ShareFragment.
 * The callers fill it this way: the title under targetUrl, the page's link under imageUrl and the
 * cover under title.
 */
public class ShareContent {
    private String title;
    private String text;
    private String targetUrl;
    private String imageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
