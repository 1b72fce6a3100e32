/*
 * Carries a single integer level fixed at construction.
 */
package com.galdevel.app.utils.event;

public class LevelHolder {
    private int level;

    public LevelHolder(int level) {
        this.level = level;
    }

    public int getLevel(){
        return this.level;
    }
}
