/*
 * Carries a single integer id fixed at construction.
 */
package com.galdevel.app.utils.event;

public class IdHolder {
    private int id;

    public IdHolder(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
