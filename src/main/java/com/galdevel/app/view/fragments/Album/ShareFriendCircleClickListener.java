/*
 * Sends a click on the friend-circle share option to ShareFragment.share2FriendCircle with the
 * clicked view. ButterKnife's debouncing base drops rapid repeat clicks before calling doClick.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFriendCircleClickListener extends DebouncingOnClickListener {
    final ShareFragment fragment;
    final ShareFragment$$ViewBinder binder;

    ShareFriendCircleClickListener(ShareFragment$$ViewBinder shareFragment$$ViewBinder, ShareFragment shareFragment) {
        this.binder = shareFragment$$ViewBinder;
        this.fragment = shareFragment;
    }

    public void doClick(View view) {
        this.fragment.share2FriendCircle(view);
    }
}
