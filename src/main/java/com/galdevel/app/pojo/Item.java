/*
 * Holds one product as getItem, fetchItem and getCollectedItems return it. Through the sprinkles
 * Model it extends, it can also be kept as a row keyed by id.
 */
package com.galdevel.app.pojo;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

import java.util.ArrayList;

/**
 * A product shown on an album page; stored in the Item table (DatabaseSchema).
 */
@Table("Item")
public class Item extends Model {
    @Key
    @Column("id")
    private Integer id;
    @Column("name")
    private String name;
    @Column("link")
    private String link;
    @Column("description")
    private String description;
    /**
     * A string, so the price is kept as sent and never parsed as a number here.
     */
    @Column("price")
    private String price;
    @Column("brand")
    private Brand brand;
    /**
     * A primitive int, so a missing count reads as 0, not null. setReviewsCount is the only setter
     * in this class.
     */
    @Column("reviewsCount")
    private int reviewsCount;
    @Column("createdAt")
    private String createdAt;
    @Column("updatedAt")
    private String updatedAt;
    /**
     * The photo strings are held as one list in a single column.
     */
    @Column("photos")
    private ArrayList<String> photos;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public Brand getBrand() {
        return brand;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }
}
