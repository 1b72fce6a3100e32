package com.galdevel.app.view.fragments.Home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class FeedSpacingDecoration extends RecyclerView.ItemDecoration {
    final HomeFeedFragment fragment;

    FeedSpacingDecoration(HomeFeedFragment paramHomeFeedFragment) {
        this.fragment = paramHomeFeedFragment;
    }

    @Override
    public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        // The first item gets only a 7 dp bottom gap. Every other item also gets 2 dp on each
        // side, converted to pixels on every call.
        if (paramRecyclerView.getChildAdapterPosition(paramView) == 0) {
            paramRect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 7.0F);
            return;
        }
        paramRect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 7.0F);
        paramRect.left = DisplayUtils.dpToPx(this.fragment.getActivity(), 2.0F);
        paramRect.right = DisplayUtils.dpToPx(this.fragment.getActivity(), 2.0F);
    }
}
