/*
 * Carries a single boolean value fixed at construction.
 */
package com.galdevel.app.utils.event;

public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
