package com.galdevel.app.view.fragments.Album;

/**
 * Has the same single-method shape as PositionCallback, and it receives the new position.
 */
public interface PositionListener {
    public void onPositionChanged(int position);
}
