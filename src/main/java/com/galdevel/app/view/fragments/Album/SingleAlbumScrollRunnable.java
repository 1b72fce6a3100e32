/*
 * Moves the fragment's vertical pager to page 1. After a 200 ms delay it runs
 * SingleAlbumDelayedRunnable, which opens the adapter's social dialog.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Handler;

class SingleAlbumScrollRunnable implements Runnable {
    final SingleAlbumFragment fragment;

    SingleAlbumScrollRunnable(SingleAlbumFragment singleAlbumFragment) {
        this.fragment = singleAlbumFragment;
    }

    public void run() {
        this.fragment.mVerticalViewPager.setCurrentItem(1);
        new Handler().postDelayed(new SingleAlbumDelayedRunnable(this), 200);
    }
}
