/*
 * Binds TopicConnectMyCollectAlbumFragment's four views by numeric id into its fields and sends
 * clicks on the reload view to reLoading. unbind nulls the fields again. The fragment's initView
 * reads these fields right after binding, so all of them must resolve.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TopicConnectMyCollectAlbumFragment$$ViewBinder<T extends TopicConnectMyCollectAlbumFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView throws when its id is absent from the inflated layout, with the field
   * name in the message.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624339, "field 'mCollectView'");
    target.mCollectView = finder.castView(view, 2131624339, "field 'mCollectView'");
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFailureState'");
    target.mLoadFailureState = finder.castView(view, 2131624831, "field 'mLoadFailureState'");
    view = finder.findRequiredView(source, 2131624340, "field 'mNullState'");
    target.mNullState = finder.castView(view, 2131624340, "field 'mNullState'");
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    // Repeat taps are debounced before they reach reLoading.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.reLoading();
      }
    });
  }

  /**
   * The reload listener is left on its view; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mLoadingView = null;
    target.mCollectView = null;
    target.mLoadFailureState = null;
    target.mNullState = null;
  }
}
