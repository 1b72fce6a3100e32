/*
 * Debounced click handler from the view binder that passes the clicked view to
 * AlbumSocialDialogFragment.onCollectClick; the binder reference is kept but not read.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumSocialCollectClickListener extends DebouncingOnClickListener {

    final AlbumSocialDialogFragment$$ViewBinder binder;
    final AlbumSocialDialogFragment fragment;

    AlbumSocialCollectClickListener(AlbumSocialDialogFragment$$ViewBinder viewBinder, AlbumSocialDialogFragment dialogFragment) {
        binder = viewBinder;
        fragment = dialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCollectClick(view);
    }
}
