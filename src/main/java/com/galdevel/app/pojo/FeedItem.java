/*
 * Holds one entry of the lists that getHomeAlbums, getAlbumPage, loadFeed, getAlbums and
 * loadCategoryFeed return. It carries the Album fields a list entry needs but no pages, tags or
 * likes count. Unlike Album, it does not extend Model and has no table.
 */
package com.galdevel.app.pojo;

/**
 * An album as the album pages show it.
 */
public class FeedItem {
    private Integer id;
    private String title;
    private String subtitle;
    /**
     * headline and description have setters but no getters, so they can be filled in but not read
     * back through this class.
     */
    private String headline;
    private String description;
    private String style;
    private String cover;
    private String color;
    /**
     * Boxed, so a missing count reads as null and must be checked before unboxing.
     */
    private Integer pagesCount;
    /**
     * Likewise, viewsCount, commentsCount and createdAt can only be written here.
     */
    private Integer viewsCount;
    private Integer commentsCount;
    private Category category;
    private Author author;
    private String createdAt;
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(Integer pagesCount) {
        this.pagesCount = pagesCount;
    }

    public void setViewsCount(Integer viewsCount) {
        this.viewsCount = viewsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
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
}
