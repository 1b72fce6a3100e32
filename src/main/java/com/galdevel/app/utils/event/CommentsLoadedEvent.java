/*
 * Carries one batch of topic comments with a total count and a position, all fixed at
 * construction.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.TopicComment;

import java.util.ArrayList;
import java.util.List;

public class CommentsLoadedEvent {
    /**
     * Given apart from the list, so it need not equal the number of comments carried.
     */
    private int commentsCount;
    private ArrayList<TopicComment> comments;
    private int position;

    /**
     * The comments are copied, so a subList may be passed.
     */
    public CommentsLoadedEvent(int commentsCount, List<TopicComment> comments, int position) {
        this.commentsCount = commentsCount;
        this.comments = new ArrayList<>(comments);
        this.position = position;
    }

    public int getCommentsCount() {
        return this.commentsCount;
    }

    /**
     * Returns the held copy itself, so a change made by one receiver is seen by every other
     * receiver of this event.
     */
    public List<TopicComment> getComments() {
        return this.comments;
    }

    public int getPosition() {
        return this.position;
    }
}
