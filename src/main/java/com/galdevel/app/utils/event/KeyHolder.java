/*
 * Carries a single string key fixed at construction.
 */
package com.galdevel.app.utils.event;

public class KeyHolder {
    private String key;

    public KeyHolder(String key) {
        this.key = key;
    }
}
