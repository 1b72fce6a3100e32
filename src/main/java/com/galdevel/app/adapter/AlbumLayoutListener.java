package com.galdevel.app.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import com.galdevel.app.R;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.customview.StyleView;

/**
 * Reads the Reykjavik scroll layout's height once, after its first layout pass, and gives the
 * cover's style view that height, 40 dp more.
 */
class AlbumLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumPagerAdapter adapter;
    final View page;

    AlbumLayoutListener(AlbumPagerAdapter albumPagerAdapter, View page) {
        this.adapter = albumPagerAdapter;
        this.page = page;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not overwrite layoutHeight.
        adapter.scrollLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        adapter.layoutHeight = adapter.scrollLayout.getHeight();
        ((StyleView) page.findViewById(R.id.cover_style_view)).setMessureHeight(adapter.layoutHeight + DisplayUtils.dpToPx(adapter.context, 40.0F));
    }
}
