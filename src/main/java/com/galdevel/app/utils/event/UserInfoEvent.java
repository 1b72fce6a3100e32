/*
 * Bundles a nickname, avatar URL, gender and biography as four strings set once in the constructor
 * with no setters, so a changed profile needs a new event.
 */
package com.galdevel.app.utils.event;

public class UserInfoEvent {
    private String nickname;
    private String avatarUrl;
    private String gender;
    private String biography;

    public UserInfoEvent(String nickname, String avatarUrl, String gender, String biography) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        this.biography = biography;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getGender() {
        return this.gender;
    }

    public String getBiography() {
        return this.biography;
    }
}
