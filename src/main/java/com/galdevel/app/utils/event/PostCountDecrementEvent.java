package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.TopicDetails;

/**
 * A reply deleted from a topic's page. index is the reply's row on that page; position is the
 * topic's row in the list the page was opened from, and tag names that list ("hot", "find",
 * "profile").
 */
public class PostCountDecrementEvent {
    private TopicDetails topic;
    private int index;
    private int position;
    private String tag;

    public PostCountDecrementEvent(TopicDetails topic, int index, int position, String tag) {
        this.topic = topic;
        this.index = index;
        this.position = position;
        this.tag = tag;
    }

    public int getIndex() {
        return this.index;
    }

    public int getPosition() {
        return this.position;
    }

    public String getTag() {
        return this.tag;
    }
}
