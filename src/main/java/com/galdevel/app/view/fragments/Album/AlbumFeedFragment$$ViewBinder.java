/*
 * Wires AlbumFeedFragment's one loading image: bind looks up the required view by id, casts it and
 * stores it in mImageViewCircle, and unbind clears that field.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AlbumFeedFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Album.AlbumFeedFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624108, "field 'mImageViewCircle'");
    target.mImageViewCircle = finder.castView(view, 2131624108, "field 'mImageViewCircle'");
  }

  @Override
  public void unbind(T target) {
    target.mImageViewCircle = null;
  }
}
