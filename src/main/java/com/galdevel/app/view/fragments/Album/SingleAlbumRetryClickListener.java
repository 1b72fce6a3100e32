/*
 * Sends a click on the album's retry view to SingleAlbumFragment.retry with the clicked view.
 * ButterKnife's debouncing base drops clicks that come in quick succession before calling doClick.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleAlbumRetryClickListener extends DebouncingOnClickListener {
    final SingleAlbumFragment fragment;
    final SingleAlbumFragment$$ViewBinder binder;

    SingleAlbumRetryClickListener(SingleAlbumFragment$$ViewBinder singleAlbumFragment$$ViewBinder, SingleAlbumFragment singleAlbumFragment) {
        this.binder = singleAlbumFragment$$ViewBinder;
        this.fragment = singleAlbumFragment;
    }

    public void doClick(View view) {
        this.fragment.retry(view);
    }
}
