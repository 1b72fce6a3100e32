package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;

/**
 * Second step of SetCurrentPageRunnable. It opens the social dialog for action_getAlbum.
 */
class DelayedNavigateRunnable implements Runnable {
    final SetCurrentPageRunnable owner;

    DelayedNavigateRunnable(SetCurrentPageRunnable r) {
        owner = r;
    }

    @Override
    public void run() {
        owner.fragment.adapter.showSocialDialog(R.id.action_getAlbum);
    }
}
