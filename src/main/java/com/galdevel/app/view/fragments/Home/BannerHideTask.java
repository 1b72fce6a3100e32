/*
 * Delayed task that hides the refresh banner unless a pull-to-refresh is still running: it plays
 * the slide-out and fade animation, removes the banner and restarts the feed's banner scrolling.
 */
package com.galdevel.app.view.fragments.Home;

import android.view.View;

class BannerHideTask implements Runnable {
    final HomeFeedFragment feedFragment;

    BannerHideTask(HomeFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void run() {
        if (!feedFragment.swipeRefreshLayout.isRefreshing()) {
            feedFragment.animateBanner(20f, 0f, 1f, 0f);
            feedFragment.refreshBanner.setVisibility(View.GONE);
            feedFragment.feedAdapter.startBannerScroll();
        }
    }
}
