/*
 * Loads more comments when scrolling stops at the end of TopicCommentFragment's list. onScrolled
 * records the last visible position, and onScrollStateChanged compares it with the item count once
 * the list is idle.
 */
package com.galdevel.app.view.fragments.Topic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class TopicCommentLoadMoreScrollListener extends RecyclerView.OnScrollListener
{
    final TopicCommentFragment fragment;
    final LinearLayoutManager manager;

    TopicCommentLoadMoreScrollListener(TopicCommentFragment topicCommentFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = topicCommentFragment;
        this.manager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        // For example, with 21 items and lastVisiblePosition 20, 20 + 1 == 21, so the idle list
        // requests page for topicId.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && this.fragment.lastVisiblePosition + 1 == this.manager.getItemCount() && !this.fragment.hasNewComment) {
            // Set before the request so later idle events do not repeat it;
            // TopicCommentListCallback clears it.
            this.fragment.hasNewComment = true;
            this.fragment.requestComments(this.fragment.topicId.intValue(), this.fragment.page, this.fragment.pageSize);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Recorded on every scroll so the idle check sees the final position.
        this.fragment.lastVisiblePosition = this.manager.findLastVisibleItemPosition();
    }
}
