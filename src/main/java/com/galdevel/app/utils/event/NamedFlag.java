/*
 * Pairs a name with an on/off state, both fixed at construction.
 */
package com.galdevel.app.utils.event;

public class NamedFlag {
    private String name;
    /**
     * The true default is always overwritten by the constructor argument.
     */
    private boolean enabled = true;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
