/*
 * Carries a single integer size fixed at construction.
 */
package com.galdevel.app.utils.event;

public class SizeHolder {
    private int size;

    public SizeHolder(int size) {
        this.size = size;
    }

    public int getSize(){
        return this.size;
    }
}
