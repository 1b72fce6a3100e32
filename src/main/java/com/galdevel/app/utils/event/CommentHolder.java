/*
 * Carries either a Comment or a TopicComment with its position, depending on the constructor used.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.Comment;
import com.galdevel.app.pojo.TopicComment;

public class CommentHolder {
    private Comment comment;
    private TopicComment topicComment;
    private int position;

    /**
     * Leaves topicComment null and position 0.
     */
    public CommentHolder(Comment comment) {
        this.comment = comment;
    }

    /**
     * Leaves comment null, so callers must know which constructor built the holder.
     */
    public CommentHolder(TopicComment topicComment, int position) {
        this.topicComment = topicComment;
        this.position = position;
    }

    public Comment getComment() {
        return this.comment;
    }

    public TopicComment getTopicComment() {
        return this.topicComment;
    }

    public int getPosition() {
        return this.position;
    }
}
