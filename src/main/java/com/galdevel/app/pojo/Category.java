/*
 * Holds a category's id, its title and how many albums it has, all three read-only.
 */
package com.galdevel.app.pojo;

/**
 * A category (column) of albums.
 */
public class Category {
    private Integer id;
    private String title;
    private Integer albumsCount;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getAlbumsCount() {
        return albumsCount;
    }
}
