/*
 * Exposes ready and code with no setter, so they read as false and 0.
 */
package com.galdevel.app.utils.event;

public class StatusHolder {
    private boolean ready;
    private int code;

    public int getCode() {
        return this.code;
    }

    public boolean getReady() {
        return this.ready;
    }
}
