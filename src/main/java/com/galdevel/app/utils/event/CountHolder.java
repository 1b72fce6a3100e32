/*
 * Carries a single integer count fixed at construction.
 */
package com.galdevel.app.utils.event;

public class CountHolder {
    private int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
