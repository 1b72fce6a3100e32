/*
 * Opens the album adapter's social dialog with the R.id.rl_comment id. SingleAlbumScrollRunnable
 * posts it 200 ms after moving the vertical pager to page 1.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;

class SingleAlbumDelayedRunnable implements Runnable {
    final SingleAlbumScrollRunnable scrollRunnable;

    SingleAlbumDelayedRunnable(SingleAlbumScrollRunnable singleAlbumScrollRunnable) {
        this.scrollRunnable = singleAlbumScrollRunnable;
    }

    public void run() {
        this.scrollRunnable.fragment.adapter.showSocialDialog(R.id.rl_comment);
    }
}
