/*
 * Pairs an integer id with a name, both fixed at construction and read back through getters.
 */
package com.galdevel.app.utils.event;

public class IdNameHolder {
    private int id;
    private String name;

    public IdNameHolder(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
