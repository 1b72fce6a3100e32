/*
 * Holds a title, null until set, through a setter that returns the holder for chaining.
 */
package com.galdevel.app.utils.event;

public class TitleHolder{
    private String title;

    public TitleHolder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return this.title;
    }
}
