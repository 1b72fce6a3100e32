/*
 * One home-feed entry: type says what kind it is, and album, topic or imageString carry its
 * content.
 */
package com.galdevel.app.pojo;

/**
 * An entry of the home feed: an album, a topic, an ad or the header.
 */
public class RemixFeedItem {
    /**
     * A Long, unlike the Integer ids of pages, topics and comments.
     */
    private Long id;
    private String type;
    private Album album;
    private TopicDetails topic;
    private String imageString;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Only type, topic and imageString have setters, so code can build or change an entry after
     * reading it; id and album can't be changed.
     */
    public void setType(String type) {
        this.type = type;
    }

    public Album getAlbum() {
        return album;
    }

    public TopicDetails getTopic() {
        return topic;
    }

    public void setTopic(TopicDetails topic) {
        this.topic = topic;
    }

    public String getImageString() {
        return imageString;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }
}
