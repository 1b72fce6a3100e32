/*
 * Holds one album as the server sends it and, through the sprinkles Model it extends, as a row of
 * the Album table. Each field with @Column maps to a column of that name, while tags and poster
 * carry no @Column and stay off the table.
 */
package com.galdevel.app.pojo;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

import java.util.ArrayList;

/**
 * An album with its pages; stored in the Album table (DatabaseSchema). tags and poster come from
 * the server only.
 */
@Table("Album")
public class Album extends Model {
    @Key
    @Column("id")
    private Integer id;
    @Column("title")
    private String title;
    @Column("subtitle")
    private String subtitle;
    @Column("headline")
    private String headline;
    /**
     * category and column are both Category objects, each held in a single column.
     */
    @Column("category")
    private Category category;
    @Column("column")
    private Category column;
    @Column("description")
    private String description;
    @Column("style")
    private String style;
    @Column("cover")
    private String cover;
    @Column("color")
    private String color;
    @Column("viewsCount")
    private Integer viewsCount;
    @Column("likesCount")
    private Integer likesCount;
    @Column("commentsCount")
    private Integer commentsCount;
    @Column("pagesCount")
    private Integer pagesCount;
    @Column("author")
    private Author author;
    @Column("pages")
    private ArrayList<Page> pages;
    /**
     * These two column names are in snake case, unlike Item's createdAt and updatedAt, so a query
     * on this table must name created_at and updated_at.
     */
    @Column("created_at")
    private String createdAt;
    @Column("updated_at")
    private String updatedAt;
    private String[] tags;
    private String poster;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHeadline() {
        return headline;
    }

    public Category getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getStyle() {
        return style;
    }

    public String getCover() {
        return cover;
    }

    public String getColor() {
        return color;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    /**
     * The only setter here, so the comment count is the one value this class lets change after
     * loading.
     */
    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getPagesCount() {
        return pagesCount;
    }

    public Author getAuthor() {
        return author;
    }

    public ArrayList<Page> getPages() {
        return pages;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String[] getTags() {
        return tags;
    }

    public String getPoster() {
        return poster;
    }
}
