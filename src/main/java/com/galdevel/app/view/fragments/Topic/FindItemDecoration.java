/*
 * Gives every card in the find list a 7 dp offset on the left, right and bottom. Only the item at
 * adapter position 0 also gets a 7 dp top offset, so the gap between two cards comes from a single
 * bottom offset.
 */
package com.galdevel.app.view.fragments.Topic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class FindItemDecoration extends RecyclerView.ItemDecoration {
  final TopicFindFragment fragment;

  FindItemDecoration(TopicFindFragment topicFindFragment) {
    this.fragment = topicFindFragment;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (parent.getChildAdapterPosition(view) == 0)
      outRect.top = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
    outRect.left = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
    outRect.right = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
    outRect.bottom = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
  }
}
