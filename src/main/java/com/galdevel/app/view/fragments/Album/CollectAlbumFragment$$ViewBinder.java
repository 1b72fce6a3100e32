/*
 * Binds the pager, progress bar, loading view and load-failure layout into the target fragment,
 * each lookup failing if its id is missing. The failure layout alone gets a click listener, built
 * with this binder and the target. unbind nulls the four fields but leaves that listener on the
 * view.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class CollectAlbumFragment$$ViewBinder<T extends CollectAlbumFragment> implements ViewBinder<T> {
  /**
   * A shared local view carries each found view to its cast. The last one found, the failure
   * layout, also gets the listener.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'");
    target.mVerticalViewPager = finder.castView(view, R.id.vertical_view_pager, "field 'mVerticalViewPager'");
    view = finder.findRequiredView(source, R.id.viewpager_progress_bar, "field 'pageProgressBar'");
    target.pageProgressBar = finder.castView(view, R.id.viewpager_progress_bar, "field 'pageProgressBar'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.layout_load_failure, "field 'mLoadFailureLayout' and method 'retry'");
    target.mLoadFailureLayout = finder.castView(view, R.id.layout_load_failure, "field 'mLoadFailureLayout'");
    view.setOnClickListener(
      new RetryClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mVerticalViewPager = null;
    target.pageProgressBar = null;
    target.mLoadingView = null;
    target.mLoadFailureLayout = null;
  }
}
