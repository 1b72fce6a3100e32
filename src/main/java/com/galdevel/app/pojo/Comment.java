/*
 * Holds one album comment or item review as the comment calls return it, with its author, its page
 * and a parent Comment.
 */
package com.galdevel.app.pojo;

/**
 * A comment on an album page or a review of an item. likeState: 0 unknown, 1 liked, 2 not liked.
 */
public class Comment {
    private Integer id;
    private String type;
    private String content;
    private String createdAt;
    private Integer likesCount;
    /**
     * A primitive int, so a comment read from the server starts at 0, unknown, until it is set to
     * 1 or 2.
     */
    private int likeState;
    private Author author;
    private Page page;
    /**
     * Another Comment, so parents can chain, and walking up the chain stops at the first null.
     */
    private Comment parent;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public Author getAuthor() {
        return author;
    }

    public Page getPage() {
        return page;
    }

    public Comment getParent() {
        return parent;
    }
}
