/*
 * Spaces the user topic cards with 7 dp on the top, left and right of every item. No bottom offset
 * is set, so each gap between cards comes from the next card's top offset.
 */
package com.galdevel.app.view.fragments.Topic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class UserItemDecoration extends RecyclerView.ItemDecoration {
  final UserTopicFragment fragment;

  UserItemDecoration(UserTopicFragment userTopicFragment) {
    this.fragment = userTopicFragment;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.top = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
    outRect.left = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
    outRect.right = DisplayUtils.dpToPx(fragment.getActivity(), 7.0F);
  }
}
