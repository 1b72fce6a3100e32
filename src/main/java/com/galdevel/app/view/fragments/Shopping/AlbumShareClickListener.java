/*
 * Debounced click listener that AlbumDetailFragment$$ViewBinder attaches to the share view; each
 * tap that gets past the debounce calls share on the target fragment.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumShareClickListener extends DebouncingOnClickListener {
    final AlbumDetailFragment fragment;
    final AlbumDetailFragment$$ViewBinder binder;

    AlbumShareClickListener(AlbumDetailFragment$$ViewBinder binder, AlbumDetailFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.share();
    }
}
