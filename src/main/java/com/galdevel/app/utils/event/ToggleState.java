/*
 * Holds selected and visible flags, both false until set. Each setter returns the same object so
 * both can be set in one chained expression.
 */
package com.galdevel.app.utils.event;

public class ToggleState{
    private boolean selected = false;
    private boolean visible;

    public ToggleState setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public ToggleState setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean getVisible(){
        return this.visible;
    }
}
