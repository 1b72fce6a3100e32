/*
 * Spaces the user collection grid by 10 dp. Each item with an adapter position gets right and
 * bottom gaps. Items at positions that are multiples of three also get a left gap, so that column
 * has margins on both sides.
 */
package com.galdevel.app.view.fragments.Album;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class UserCollectionItemDecoration extends ItemDecoration {
    final UserCollectionFragment fragment;

    UserCollectionItemDecoration(UserCollectionFragment userCollectionFragment) {
        this.fragment = userCollectionFragment;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        int px = DisplayUtils.dpToPx(this.fragment.getActivity(), 10.0f);
        // Example: positions 0, 3 and 6 get left and right gaps, while 1, 4, 2 and 5 get only the
        // right gap. A view with no adapter position (-1) gives -1 % 3 = -1, matches no branch,
        // and so gets only the bottom gap.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = px;
            outRect.right = px;
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.right = px;
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.right = px;
        }
        outRect.bottom = px;
    }
}
