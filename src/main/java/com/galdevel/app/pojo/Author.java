/*
 * Mirrors Account without password, gender or token, and offers getters only, so an author stays
 * as it was received.
 */
package com.galdevel.app.pojo;

/**
 * The author of an album, a comment or a topic.
 */
public class Author {
    /**
     * Boxed, so a missing id reads as null.
     */
    private Integer id;
    private String username;
    private String nickname;
    private String email;
    private String phone;
    private String avatar;
    private String biography;
    private String createdAt;
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBiography() {
        return biography;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
