package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;

/**
 * Second step of SetCurrentPageRunnable. It triggers action_getAlbum on the adapter.
 */
class DelayedNavigateRunnable implements Runnable {
    final SetCurrentPageRunnable owner;

    DelayedNavigateRunnable(SetCurrentPageRunnable r) {
        owner = r;
    }

    @Override
    public void run() {
        owner.fragment.adapter.performAction(R.id.action_getAlbum);
    }
}
