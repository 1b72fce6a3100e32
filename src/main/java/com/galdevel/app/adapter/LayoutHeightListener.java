package com.galdevel.app.adapter;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumAdapter2 owner;

    final LinearLayout layout;
    /**
     * One-element array, so the caller holding it can read the measured height after the callback
     * runs.
     */
    final int[] heights;
    LayoutHeightListener(AlbumAdapter2 adapter2, LinearLayout layout, int[] heights){
        this.owner=adapter2;
        this.layout=layout;
        this.heights=heights;
    }
    @Override
    public void onGlobalLayout() {
        // Removes itself first, so only the first global layout pass writes heights[0]; later
        // passes leave it alone.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        heights[0] = layout.getHeight();
    }
}
