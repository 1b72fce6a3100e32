package com.galdevel.app.utils;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * The grid of the choiceness page. RecyclerView 28 measures a wrap_content grid itself, so the
 * plain StaggeredGridLayoutManager does the work.
 */
public class MeasuredStaggeredLayoutManager extends StaggeredGridLayoutManager {

    public MeasuredStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
