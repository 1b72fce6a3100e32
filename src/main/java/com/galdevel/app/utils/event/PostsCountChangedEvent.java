/*
 * Carries a posts count, a position and a string tag, all fixed at construction.
 */
package com.galdevel.app.utils.event;

public class PostsCountChangedEvent {
    /**
     * Boxed, so it may be null; a receiver that unboxes it to int would then get a
     * NullPointerException.
     */
    private Integer postsCount;
    private int position;
    private String tag;

    public PostsCountChangedEvent(Integer postsCount, int position, String tag) {
        this.postsCount = postsCount;
        this.position = position;
        this.tag = tag;
    }

    public Integer getPostsCount() {
        return this.postsCount;
    }

    public int getPosition() {
        return this.position;
    }

    public String getTag() {
        return this.tag;
    }
}
