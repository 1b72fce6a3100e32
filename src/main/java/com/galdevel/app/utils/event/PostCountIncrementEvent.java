/*
 * Carries a text content and a position, both fixed at construction with no setters.
 */
package com.galdevel.app.utils.event;

public class PostCountIncrementEvent {
    private String content;
    private int position;

    public PostCountIncrementEvent(String content, int position) {
        this.content = content;
        this.position = position;
    }

    public String getContent() {
        return this.content;
    }

    public int getPosition() {
        return this.position;
    }
}
