package com.galdevel.app.adapter;

import android.view.ViewTreeObserver;

/**
 * Reads the Reykjavik scroll layout's height once, after its first layout pass.
 */
class AlbumLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumPagerAdapter adapter;

    AlbumLayoutListener(AlbumPagerAdapter albumPagerAdapter) {
        this.adapter = albumPagerAdapter;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not overwrite layoutHeight.
        adapter.scrollLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        adapter.layoutHeight = adapter.scrollLayout.getHeight();
    }
}
