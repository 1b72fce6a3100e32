/*
 * Callback that receives the adapter position of a tapped card.
 */
package com.galdevel.app.adapter;

public interface ActionCallback {
    public void onItemClick(int pos);
}
