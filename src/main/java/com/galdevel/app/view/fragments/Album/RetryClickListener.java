package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge that forwards taps to retry. The binder is held but not used here.
 */
class RetryClickListener extends DebouncingOnClickListener {
  final CollectAlbumFragment$$ViewBinder binder;
  final CollectAlbumFragment fragment;

  RetryClickListener(CollectAlbumFragment$$ViewBinder binder, CollectAlbumFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.retry(view);
  }
}
