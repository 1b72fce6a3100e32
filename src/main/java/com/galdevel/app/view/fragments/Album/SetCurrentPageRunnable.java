package com.galdevel.app.view.fragments.Album;

import android.os.Handler;

/**
 * Moves the pager to page 1, then after 200 ms runs DelayedNavigateRunnable.
 */
class SetCurrentPageRunnable implements Runnable {
    final CollectAlbumFragment fragment;

    SetCurrentPageRunnable(CollectAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mVerticalViewPager.setCurrentItem(1);
        new Handler().postDelayed(new DelayedNavigateRunnable(this), 200);
    }
}
