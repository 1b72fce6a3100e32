/*
 * Callback that receives the adapter position of a clicked item.
 */
package com.galdevel.app.adapter;

public interface PositionClickCallback {
    void onItemClick(int position);
}
