/*
 * Describes one album page: its type, style, texts, photo, snapshot and duration, and the points
 * placed on it. It has only getters, so its fields are set outside its code, for example by
 * reflection while reading JSON.
 */
package com.galdevel.app.pojo;

import java.util.List;

/**
 * A page of an album.
 */
public class Page {
    /**
     * An Integer, so it stays null when the data gives no id.
     */
    private Integer id;
    private String type;
    private String style;
    private String title;
    private String content;
    private String description;
    private String photo;
    private String snapshot;
    private String duration;
    /**
     * The points on the page photo, each with x and y as percentages of the photo's width and
     * height; null until set.
     */
    private List<Part> parts;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getDuration() {
        return duration;
    }

    public List<Part> getParts() {
        return parts;
    }
}
