/*
 * Adds spacing around column tiles laid out three to a row. Positions 0 to 2 get 7dp above and
 * every tile gets 7dp below. Positions 0, 3 and 6 get 13dp on the left, and positions 2, 5 and 8
 * get 13dp on the right.
 */
package com.galdevel.app.view.fragments.Album;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class ColumnItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration {
    final ColumnSelectFragment fragment;

    ColumnItemDecoration(ColumnSelectFragment columnSelectFragment) {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, android.support.v7.widget.RecyclerView.State state) {
        // Offsets are converted from dp to pixels on each call, so they scale with screen density.
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2) {
            rect.top = DisplayUtils.dpToPx(fragment.getActivity(), 7F);
        }
        rect.bottom = DisplayUtils.dpToPx(fragment.getActivity(), 7F);
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 3 || parent.getChildAdapterPosition(view) == 6) {
            rect.left = DisplayUtils.dpToPx(fragment.getActivity(), 13F);
        } else if (parent.getChildAdapterPosition(view) == 2 || parent.getChildAdapterPosition(view) == 5 || parent.getChildAdapterPosition(view) == 8) {
            rect.right = DisplayUtils.dpToPx(fragment.getActivity(), 13F);
        }
    }
}
