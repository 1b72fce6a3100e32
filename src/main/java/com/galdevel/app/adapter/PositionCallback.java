/*
 * Callback that receives the position of a selected item.
 */
package com.galdevel.app.adapter;

public interface PositionCallback {
    void onItemSelect(int position);
}
