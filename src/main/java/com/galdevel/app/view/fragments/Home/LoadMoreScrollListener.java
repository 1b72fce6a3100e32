package com.galdevel.app.view.fragments.Home;

import android.support.v7.widget.RecyclerView;

/**
 * An on scroll listener to know when the list has been scrolled to the end and
 * more feed items need to be loaded
 *
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final HomeFeedFragment owner;

    LoadMoreScrollListener(HomeFeedFragment owner) {
        this.owner = owner;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A load is considered only once scrolling stops with the last item visible, using the
        // position onScrolled last recorded.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.owner.lastVisiblePosition + 1 == this.owner.layoutManager.getItemCount()) {
            // feedLoading blocks a second request while one is pending; FeedResponseCallback
            // clears it when a response arrives.
            if (!this.owner.feedLoading) {
                this.owner.feedLoading = true;
                this.owner.loadFeed(this.owner.pageOffset, this.owner.pageSize, true);
            }
            int position = this.owner.layoutManager.findFirstVisibleItemPosition() + 1;
            if (this.owner.pageCount != position && this.owner.feedItems != null && this.owner.feedItems.size() > 0) {
            }
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Recorded on every scroll so the idle check can compare it with the item count.
        this.owner.lastVisiblePosition = this.owner.layoutManager.findLastVisibleItemPosition();
    }
}
