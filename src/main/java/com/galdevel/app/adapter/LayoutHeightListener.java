package com.galdevel.app.adapter;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.galdevel.app.utils.customview.StyleView;

class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumAdapter2 owner;

    final LinearLayout layout;
    /**
     * Gets the measured height plus extra, once the layout has been measured.
     */
    final StyleView styleView;
    final int extra;
    LayoutHeightListener(AlbumAdapter2 adapter2, LinearLayout layout, StyleView styleView, int extra){
        this.owner=adapter2;
        this.layout=layout;
        this.styleView=styleView;
        this.extra=extra;
    }
    @Override
    public void onGlobalLayout() {
        // Removes itself first, so only the first global layout pass sets the height; later
        // passes leave it alone.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        styleView.setMessureHeight(layout.getHeight() + extra);
    }
}
