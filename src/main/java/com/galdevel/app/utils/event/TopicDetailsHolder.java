/*
 * Carries a single TopicDetails reference, fixed at construction and returned unchanged by its
 * getter.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.TopicDetails;

public class TopicDetailsHolder {
    private TopicDetails topicDetails;

    public TopicDetailsHolder(TopicDetails topicDetails) {
        this.topicDetails = topicDetails;
    }


    public TopicDetails getTopicDetails() {
        return topicDetails;
    }
}
