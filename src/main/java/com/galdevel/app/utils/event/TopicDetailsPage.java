/*
 * Bundles a TopicDetails with a position and a content string, all fixed at construction. Each is
 * read back through its own getter, with no other logic.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.TopicDetails;

public class TopicDetailsPage {
    private TopicDetails topicDetails;
    private int position;
    private String content;

    public TopicDetailsPage(TopicDetails topicDetails, int position, String content) {
        this.topicDetails = topicDetails;
        this.position = position;
        this.content = content;
    }

    public TopicDetails getTopicDetails() {
        return this.topicDetails;
    }

    public int getPosition() {
        return this.position;
    }

    public String getContent() {
        return this.content;
    }
}
