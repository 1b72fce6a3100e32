package com.galdevel.app.adapter;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.galdevel.app.utils.customview.StyleView;

/**
 * The listener removes itself first, so the height is recorded only once, at the first layout.
 * The style view gets the measured height plus extra.
 */
class HeightCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumFlowOverviewAdapter adapter;
    final LinearLayout layout;
    final StyleView styleView;
    final int extra;

    HeightCaptureListener(AlbumFlowOverviewAdapter adapter, LinearLayout layout, StyleView styleView, int extra) {
        this.adapter = adapter;
        this.layout = layout;
        this.styleView = styleView;
        this.extra = extra;
    }

    @Override
    public void onGlobalLayout() {
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        styleView.setMessureHeight(layout.getHeight() + extra);
    }
}
