/*
 * Binds TopicConnectAllAlbumFragment's views: bind finds each view by its numeric id in the
 * source, casts it into the matching field, and sends clicks on the reload view to reLoading.
 * unbind clears the three fields again.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TopicConnectAllAlbumFragment$$ViewBinder<T extends TopicConnectAllAlbumFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, naming the field or method in its message. A
   * layout that lacks any of these views therefore fails here.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFailureState'");
    target.mLoadFailureState = finder.castView(view, 2131624831, "field 'mLoadFailureState'");
    view = finder.findRequiredView(source, 2131624473, "field 'mAllAlbumView'");
    target.mAllAlbumView = finder.castView(view, 2131624473, "field 'mAllAlbumView'");
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    // The debouncing listener collapses rapid repeat taps before they reach reLoading.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.reLoading();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.mLoadFailureState = null;
    target.mAllAlbumView = null;
    target.mLoadingView = null;
  }
}
