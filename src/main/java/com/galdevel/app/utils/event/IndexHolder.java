/*
 * Holds an index set through a setter that returns the holder for chaining.
 */
package com.galdevel.app.utils.event;

public class IndexHolder {
    private int index;

    public int getIndex() {
        return this.index;
    }

    public IndexHolder setIndex(int index) {
        this.index = index;
        return this;
    }

}
