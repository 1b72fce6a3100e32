package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge that forwards taps to onOverViewClick. The binder is held but not used
 * here.
 */
class OverViewClickListener extends DebouncingOnClickListener {
  final AlbumSocialDialogFragment$$ViewBinder binder;
  final AlbumSocialDialogFragment fragment;

  OverViewClickListener(AlbumSocialDialogFragment$$ViewBinder binder, AlbumSocialDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onOverViewClick(view);
  }
}
