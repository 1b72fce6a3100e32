/*
 * Holds an offset set through a setter that returns the holder for chaining.
 */
package com.galdevel.app.utils.event;

public class OffsetHolder {
    private int offset;

    public int getOffset() {
        return this.offset;
    }

    public OffsetHolder setOffset(int offset) {
        this.offset = offset;
        return this;
    }
}
