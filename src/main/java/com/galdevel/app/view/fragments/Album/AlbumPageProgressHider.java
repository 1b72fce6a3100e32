/*
 * Hides the owning fragment's page progress bar when run. AlbumPageChangeListener posts it 1000 ms
 * after a drag goes idle and reaches the fragment through that listener.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

class AlbumPageProgressHider implements Runnable {
    final AlbumPageChangeListener pageChangeListener;

    AlbumPageProgressHider(AlbumPageChangeListener albumPageChangeListener) {
        this.pageChangeListener = albumPageChangeListener;
    }

    public void run() {
        this.pageChangeListener.fragment.pageProgressBar.setVisibility(View.INVISIBLE);
    }
}
