/*
 * Routes each click that ButterKnife's debouncing base class lets through to the album social
 * dialog fragment's onCommentClick, passing the clicked view unchanged; the binder and fragment
 * are fixed when the listener is built.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumCommentClickListener2 extends DebouncingOnClickListener {
  final AlbumSocialDialogFragment$$ViewBinder binder;
  final AlbumSocialDialogFragment fragment;

  AlbumCommentClickListener2(AlbumSocialDialogFragment$$ViewBinder binder, AlbumSocialDialogFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    this.fragment.onCommentClick(view);
  }
}
