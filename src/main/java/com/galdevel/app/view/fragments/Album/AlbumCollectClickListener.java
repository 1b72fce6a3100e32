package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge that forwards taps to onCollectAlbum. The binder is held but not used
 * here.
 */
class AlbumCollectClickListener extends DebouncingOnClickListener {
  final AlbumCollectFragment$$ViewBinder binder;
  final AlbumCollectFragment fragment;

  AlbumCollectClickListener(AlbumCollectFragment$$ViewBinder binder, AlbumCollectFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onCollectAlbum(view);
  }
}
