/*
 * Adds a fixed gap to the left, right and bottom of every item, and leaves the top at zero.
 * Between two stacked items the gap is therefore one spacing, not two.
 */
package com.galdevel.app.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    /**
     * RecyclerView reads item offsets in pixels, so this value is in pixels.
     */
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }

}
