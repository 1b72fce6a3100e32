package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the fragment's comment handler. The debouncing base class ignores a repeat
 * click until it re-enables itself.
 */
class AlbumCommentClickListener2 extends DebouncingOnClickListener {
  final AlbumSocialDialogFragment$$ViewBinder binder;
  final AlbumSocialDialogFragment fragment;

  AlbumCommentClickListener2(AlbumSocialDialogFragment$$ViewBinder paramAlbumSocialDialogFragment$$ViewBinder, AlbumSocialDialogFragment paramAlbumSocialDialogFragment)
  {
    this.binder = paramAlbumSocialDialogFragment$$ViewBinder;
    this.fragment = paramAlbumSocialDialogFragment;
  }

  @Override
  public void doClick(View paramView)
  {
    this.fragment.onCommentClick(paramView);
  }
}
