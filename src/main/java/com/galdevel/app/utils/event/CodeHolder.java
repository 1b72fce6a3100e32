/*
 * Carries a single integer code fixed at construction.
 */
package com.galdevel.app.utils.event;

public class CodeHolder {
    private int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
