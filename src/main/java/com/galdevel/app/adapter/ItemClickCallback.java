/*
 * Callback that receives the position of a clicked list item.
 */
package com.galdevel.app.adapter;

public interface ItemClickCallback {
    void onItemClick(int position);
}
