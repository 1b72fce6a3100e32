package com.galdevel.app.view.activitys;

import android.view.View;

/**
 * SingleAlbumPageChangeListener posts this one second after the pager goes idle. It hides the
 * activity's progress bar with INVISIBLE, which keeps the bar's layout space.
 */
class SingleAlbumHideRunnable implements Runnable {

    final SingleAlbumPageChangeListener owner;

    SingleAlbumHideRunnable(SingleAlbumPageChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
