/*
 * Base drag callback whose state and position hooks do nothing, and whose vertical and horizontal
 * drag ranges are 0 unless a subclass overrides them.
 */
package com.galdevel.app.utils.customview.SlidingUpPanel;

import android.view.View;

public abstract class ViewDragCallback {
    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View panel, int left, int top, int dx, int dy) {
    }

    public int getVerticalDragRange(View panel) {
        return 0;
    }

    public int getHorizontalDragRange(View panel) {
        return 0;
    }
}
