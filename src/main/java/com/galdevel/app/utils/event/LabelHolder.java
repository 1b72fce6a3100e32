/*
 * Carries a single string label fixed at construction.
 */
package com.galdevel.app.utils.event;

public class LabelHolder {
    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel(){
        return this.label;
    }
}
