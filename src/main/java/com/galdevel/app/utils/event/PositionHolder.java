/*
 * Holds a position, default 0, set through a setter that returns the holder for chaining.
 */
package com.galdevel.app.utils.event;

public class PositionHolder {
    private int position;

    public int getPosition() {
        return this.position;
    }

    public PositionHolder setPosition(int position) {
        this.position = position;
        return this;
    }

}
