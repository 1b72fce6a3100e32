/*
 * Gives only the item at adapter position 0 a 33dp left offset, converted to pixels through the
 * home fragment's activity, so the list starts inset while later items get no extra left offset.
 */
package com.galdevel.app.view.fragments.Home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

/**
 * Spacing decoration to line up items in the list
 *
 */
class FirstItemWideSpacingDecoration extends RecyclerView.ItemDecoration {
    final HomeFragment fragment;

    FirstItemWideSpacingDecoration(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DisplayUtils.dpToPx(this.fragment.getActivity(), 33.0f);
        }
    }
}
