/*
 * Callback told the index of the dot the user clicked.
 */
package com.galdevel.app.view;

public interface DotSelectListener {
    void onDotSelected(int index);
}
