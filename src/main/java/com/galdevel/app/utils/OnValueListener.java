package com.galdevel.app.utils;

/**
 * Hands the position of a clicked list row to the screen that owns the list.
 */
public interface OnValueListener {
    void onValue(int position);
}
