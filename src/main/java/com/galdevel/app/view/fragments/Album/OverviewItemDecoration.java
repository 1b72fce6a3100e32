/*
 * Puts a 20 dp gap under each item of an OverviewFragment RecyclerView, converted to pixels
 * through the fragment's activity. Left, top and right stay at the zero offsets RecyclerView
 * passes in.
 */
package com.galdevel.app.view.fragments.Album;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class OverviewItemDecoration extends ItemDecoration {
    final OverviewFragment fragment;

    OverviewItemDecoration(OverviewFragment overviewFragment) {
        this.fragment = overviewFragment;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        outRect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 20.0f);
    }
}
