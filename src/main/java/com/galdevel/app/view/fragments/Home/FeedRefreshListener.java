package com.galdevel.app.view.fragments.Home;

import android.support.v4.widget.SwipeRefreshLayout;

class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFeedFragment fragment;

    FeedRefreshListener(HomeFeedFragment paramHomeFeedFragment) {
        this.fragment = paramHomeFeedFragment;
    }

    @Override
    public void onRefresh() {
        // Outside search mode the spinner is cancelled at once and nothing reloads.
        if (!this.fragment.isSearchMode) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (fragment.feedAdapter != null)
            fragment.feedAdapter.pause();
        this.fragment.showRefreshing();
        // The reload starts from offset 0 with the topic, user and tag maps cleared. The ad cache
        // is loaded before the feed request.
        fragment.pageOffset = 0;
        fragment.isRefreshing = true;
        fragment.isFirstLoad = true;
        fragment.topicMap.clear();
        fragment.userMap.clear();
        fragment.tagMap.clear();
        this.fragment.feedAdapter.reset();
        fragment.loadAdCache();
        fragment.loadFeed(this.fragment.pageOffset, this.fragment.pageSize, false);
    }
}
