/*
 * Holds an item's brand as three read-only strings: title, logo and description, with no id.
 */
package com.galdevel.app.pojo;

/**
 * The brand of an item.
 */
public class Brand {
    private String title;
    private String logo;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }
}
