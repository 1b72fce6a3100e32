package com.galdevel.app.adapter;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * The listener removes itself first, so the height is recorded only once, at the first layout.
 * heights is a one-element array the caller reads afterwards.
 */
class HeightCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumFlowOverviewAdapter adapter;
    final LinearLayout layout;
    final int[] heights;

    HeightCaptureListener(AlbumFlowOverviewAdapter adapter, LinearLayout layout, int[] heights) {
        this.adapter = adapter;
        this.layout = layout;
        this.heights = heights;
    }

    @Override
    public void onGlobalLayout() {
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        heights[0] = layout.getHeight();
    }
}
