/*
 * Loads more topic entries when scrolling stops at the end of TopicDetailsFragment's list.
 * onScrolled keeps lastVisiblePosition current, and the idle-state check uses it to decide whether
 * to call loadPage.
 */
package com.galdevel.app.view.fragments.Topic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class TopicDetailLoadMoreScrollListener extends RecyclerView.OnScrollListener
{
    final TopicDetailsFragment fragment;
    final LinearLayoutManager manager;

    TopicDetailLoadMoreScrollListener(TopicDetailsFragment topicDetailsFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = topicDetailsFragment;
        this.manager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        // For example, 11 items with position 10 visible loads the next page. hasNewTopic blocks
        // repeats until it is cleared.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && this.fragment.lastVisiblePosition + 1 == this.manager.getItemCount() && !this.fragment.hasNewTopic) {
            this.fragment.hasNewTopic = true;
            // offset is the fragment's paging cursor. TopicDetailsListCallback advances it only
            // when a non-empty page arrives, so an empty result leaves it where it was.
            this.fragment.loadPage(this.fragment.topicId, this.fragment.offset, this.fragment.pageSize);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Recorded on every scroll so the idle check compares against the final position.
        this.fragment.lastVisiblePosition = this.manager.findLastVisibleItemPosition();
    }
}
