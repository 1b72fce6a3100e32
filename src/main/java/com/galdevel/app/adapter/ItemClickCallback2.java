/*
 * Callback that receives the position of a clicked item.
 */
package com.galdevel.app.adapter;

public interface ItemClickCallback2 {
    public void onItemClick(int p);
}
