/*
 * Adds space below the footer row of the comment list. The footer sits at the adapter position
 * equal to comments.size(), one past the last comment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

class TopicCommentFooterDecoration extends RecyclerView.ItemDecoration
{
    final TopicCommentFragment fragment;

    TopicCommentFooterDecoration(TopicCommentFragment topicCommentFragment) {
        this.fragment = topicCommentFragment;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Extra bottom spacing for the footer item that follows the last comment
        if (recyclerView.getChildAdapterPosition(view) == this.fragment.comments.size()) {
            // For example, with 20 comments only position 20 gets 10 dp, converted to pixels
            // through the fragment's activity. Other rows keep the zero offsets RecyclerView
            // starts with.
            rect.bottom = DisplayUtils.dpToPx(this.fragment.getActivity(), 10.0f);
        }
    }
}
