/*
 * Carries a single integer height fixed at construction.
 */
package com.galdevel.app.utils.event;

public class HeightHolder {
    private int height;

    public HeightHolder(int height) {
        this.height = height;
    }

    public int getHeight(){
        return this.height;
    }
}
