/*
 * Debounced click handler from the view binder that calls AlbumSearchFragment.reLoading on each
 * click; the binder reference is kept but not read.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumSearchRetryClickListener extends DebouncingOnClickListener {

    final AlbumSearchFragment$$ViewBinder binder;
    final AlbumSearchFragment fragment;

    AlbumSearchRetryClickListener(AlbumSearchFragment$$ViewBinder viewBinder, AlbumSearchFragment searchFragment) {
        binder = viewBinder;
        fragment = searchFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.reLoading();
    }
}
