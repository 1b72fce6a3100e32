/*
 * Carries a single integer width fixed at construction.
 */
package com.galdevel.app.utils.event;

public class WidthHolder {
    private int width;

    public WidthHolder(int width) {
        this.width = width;
    }

    public int getWidth(){
        return this.width;
    }
}
