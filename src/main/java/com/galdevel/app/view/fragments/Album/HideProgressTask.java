/*
 * Delayed task that AlbumFeedPageChangeListener posts after scrolling goes idle. It makes the
 * fragment's progress bar invisible, which keeps its layout space.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

class HideProgressTask implements Runnable {

    final AlbumFeedPageChangeListener listener;

    HideProgressTask(AlbumFeedPageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    @Override
    public void run() {
        listener.fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
