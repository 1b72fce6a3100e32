package com.galdevel.app.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The row of the choiceness page. RecyclerView 28 measures a wrap_content list itself, so the
 * plain LinearLayoutManager does the work.
 */
public class HorizontalLinearLayoutManager extends LinearLayoutManager {

    public HorizontalLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
