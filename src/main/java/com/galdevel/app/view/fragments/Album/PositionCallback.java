package com.galdevel.app.view.fragments.Album;

/**
 * Has the same signature as PositionListener, but Java does not treat the two types as
 * interchangeable.
 */
public interface PositionCallback {
    public void onPositionChanged(int position);
}
