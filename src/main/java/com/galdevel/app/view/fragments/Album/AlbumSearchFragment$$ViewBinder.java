/*
 * Wires AlbumSearchFragment's views. bind looks up six required views in the source by id, casts
 * each one to its field's type and stores it on the target. It then attaches a debouncing click
 * listener that calls reLoading. unbind clears the six fields and leaves the listener in place.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AlbumSearchFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Album.AlbumSearchFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, naming the quoted field, when the id is absent, so the layout must
    // contain all of these views.
    view = finder.findRequiredView(source, 2131624197, "field 'mSearchKeyText'");
    target.mSearchKeyText = finder.castView(view, 2131624197, "field 'mSearchKeyText'");
    view = finder.findRequiredView(source, 2131624198, "field 'mSearchResultLayout'");
    target.mSearchResultLayout = finder.castView(view, 2131624198, "field 'mSearchResultLayout'");
    view = finder.findRequiredView(source, 2131624199, "field 'mSearchResultText'");
    target.mSearchResultText = finder.castView(view, 2131624199, "field 'mSearchResultText'");
    view = finder.findRequiredView(source, 2131624200, "field 'mSearchResultView'");
    target.mSearchResultView = finder.castView(view, 2131624200, "field 'mSearchResultView'");
    // This id is the same one bound to mImageViewCircle in the other album binders; here it fills
    // mLoadingView.
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFailureLayout'");
    target.mLoadFailureLayout = finder.castView(view, 2131624831, "field 'mLoadFailureLayout'");
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    // Rapid repeat taps are collapsed, so a double tap issues one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoading();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mSearchKeyText = null;
    target.mSearchResultLayout = null;
    target.mSearchResultText = null;
    target.mSearchResultView = null;
    target.mLoadingView = null;
    target.mLoadFailureLayout = null;
  }
}
