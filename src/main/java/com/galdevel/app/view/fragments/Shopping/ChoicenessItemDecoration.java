/*
 * Adds 10 dp of left spacing before items of the choiceness row, converting dp to pixels with the
 * fragment's activity, so items are spaced apart but the row starts flush.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class ChoicenessItemDecoration extends RecyclerView.ItemDecoration {
    final ShoppingChoicenessFragment fragment;

    ChoicenessItemDecoration(ShoppingChoicenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Position 0 keeps a zero left offset; a view whose position is NO_POSITION (-1) also gets
        // the spacing.
        if (pos != 0) {
            outRect.left = DisplayUtils.dpToPx(fragment.getActivity(), 10.0F);
        }
    }
}
