/*
 * Adds 4 dp of bottom spacing to every row of TopicDetailsFragment's list, converted to pixels
 * through the fragment's activity.
 */
package com.galdevel.app.view.fragments.Topic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class TopicDetailItemDecoration extends RecyclerView.ItemDecoration
{
    final TopicDetailsFragment fragment;

    TopicDetailItemDecoration(TopicDetailsFragment topicDetailsFragment) {
        this.fragment = topicDetailsFragment;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 4.0f);
    }
}
