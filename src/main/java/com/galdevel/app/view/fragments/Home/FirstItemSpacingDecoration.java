/*
 * Gives the first adapter item a 10dp left offset, converted to pixels through the home fragment's
 * activity; other items get no extra offset.
 */
package com.galdevel.app.view.fragments.Home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

/**
 * Decoration that adds a left margin to the first item of the list
 *
 */
class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final HomeFragment fragment;

    FirstItemSpacingDecoration(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Checking the adapter position, not the child index, keeps the margin on item 0 only.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DisplayUtils.dpToPx(this.fragment.getActivity(), 10.0f);
        }
    }
}
