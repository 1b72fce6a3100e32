package com.galdevel.share;

/**
 * What one share sends: a title, a text, the page's link (targetUrl) and the cover's URL
 * (imageUrl). It travels as JSON between the social dialogs and ShareFragment.
 */
public class ShareContent {
    private String imageUrl;
    private String text;
    private String title;
    private String targetUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
