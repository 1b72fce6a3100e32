/*
 * A topic as its page shows it: title, content, cover, color, author, three counts, photos, linked
 * albums and a first set of comments. Only the counts and the comments have setters, so code can
 * change them after the topic is read; every other field has only a getter.
 */
package com.galdevel.app.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic with its content, photos, linked albums and first comments.
 */
public class TopicDetails {
    private Integer id;
    private String title;
    private String content;
    private String cover;
    private String color;
    private String createdAt;
    /**
     * The counts are Integer, so each is null when the data leaves it out;
     * CountFormatter.formatCount shows null as "0".
     */
    private Integer postsCount;
    private Integer likesCount;
    private Integer commentsCount;
    private Author author;
    private List<String> photos;
    private List<Album> albums;
    /**
     * Declared as ArrayList, not List, and the getter and setter use the same type, so a caller
     * must pass an ArrayList.
     */
    private ArrayList<TopicComment> comments;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getColor() {
        return color;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(Integer postsCount) {
        this.postsCount = postsCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Author getAuthor() {
        return author;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public ArrayList<TopicComment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<TopicComment> comments) {
        this.comments = comments;
    }
}
