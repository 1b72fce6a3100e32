/*
 * setVisible returns this, so making and setting the event fit in one expression.
 */
package com.galdevel.app.utils.event;

public class TabFragSelectedEvent {
    private boolean visible;

    public TabFragSelectedEvent setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
