/*
 * Item decoration for the home feed list that adds a 7 dp gap below every item and a 2 dp inset on
 * the left and right of every item except the one at adapter position 0. Each dp value is
 * converted to pixels with DisplayUtils, using the fragment's activity.
 */
package com.galdevel.app.view.fragments.Home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class FeedSpacingDecoration extends RecyclerView.ItemDecoration {
    final HomeFeedFragment fragment;

    FeedSpacingDecoration(HomeFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that is being removed can report NO_POSITION (-1); such a view takes the inset
        // branch below.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 7.0F);
            return;
        }
        outRect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 7.0F);
        outRect.left = DisplayUtils.dpToPx(this.fragment.getActivity(), 2.0F);
        outRect.right = DisplayUtils.dpToPx(this.fragment.getActivity(), 2.0F);
    }
}
