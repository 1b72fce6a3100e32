/*
 * Holds one ad as the ad calls in ApiService return it for the home, splash or market slot.
 */
package com.galdevel.app.pojo;

/**
 * An ad of the home banner; its target says what a tap opens.
 */
public class Ad {
    private Integer id;
    private String title;
    private String description;
    private String image;
    /**
     * label has a getter but no setter, unlike the other text fields.
     */
    private String label;
    private Target target;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLabel() {
        return label;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }
}
