/*
 * Handles a swipe-to-refresh gesture on the home feed by resetting the fragment's paging and ad
 * slot state and then requesting the first page again.
 */
package com.galdevel.app.view.fragments.Home;

import android.support.v4.widget.SwipeRefreshLayout;

class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFeedFragment fragment;

    FeedRefreshListener(HomeFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // When isSearchMode is false, the spinner is turned off at once and nothing is reloaded.
        if (!this.fragment.isSearchMode) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Stops the banner carousel during the reload when an adapter is attached.
        if (fragment.feedAdapter != null)
            fragment.feedAdapter.stopBannerScroll();
        this.fragment.showRefreshing();
        // The reload starts from offset 0 with the three ad slot maps cleared. The ad cache
        // is loaded before the feed request.
        fragment.pageOffset = 0;
        // isRefreshing and isFirstLoad are set before the requests start, so the callbacks that
        // read them see the reload state.
        fragment.isRefreshing = true;
        fragment.isFirstLoad = true;
        fragment.thirdSlotAds.clear();
        fragment.ninthSlotAds.clear();
        fragment.fifteenthSlotAds.clear();
        this.fragment.feedAdapter.collapseAdPanel();
        fragment.loadAdCache();
        fragment.loadFeed(this.fragment.pageOffset, this.fragment.pageSize, false);
    }
}
