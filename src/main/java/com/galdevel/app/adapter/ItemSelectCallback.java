/*
 * Callback that receives the adapter position of a selected feed row.
 */
package com.galdevel.app.adapter;

public interface ItemSelectCallback {
    public void onItemSelected(int pos);
}
