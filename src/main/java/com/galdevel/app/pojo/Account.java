/*
 * Holds one account as the server sends it: identity, contact and profile fields, timestamps and,
 * for the signed-in account, a session token. TokenInterceptor reads that token through
 * AccountManager and adds it to each request as "Authorization: Token <token>".
 */
package com.galdevel.app.pojo;

/**
 * An account of the app: the signed-in user, a sender of a notification or a profile.
 */
public class Account {
    /**
     * Boxed, so an account without an id reads as null rather than 0.
     */
    private Integer id;
    private String username;
    private String nickname;
    private String email;
    private String phone;
    private String password;
    private String avatar;
    private String biography;
    /**
     * Kept as a string, so any value the server sends is held unchanged.
     */
    private String gender;
    /**
     * The timestamps stay as the server's strings, and nothing in this class parses them.
     */
    private String createdAt;
    private String updatedAt;
    /** The session token; the server gives it with the signed-in account, and ApiClient sends it. */
    private String token;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The token has no setter, so it can be read but not replaced through this class.
     */
    public String getToken() {
        return token;
    }
}
