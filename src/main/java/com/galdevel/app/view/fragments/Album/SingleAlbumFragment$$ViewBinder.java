/*
 * Binds the single-album layout into a SingleAlbumFragment. The vertical pager, progress bar,
 * loading image and failure layout are found by id, cast and stored on the target. The failure
 * layout also gets a click listener that calls the fragment's retry. unbind clears the four
 * fields.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.galdevel.app.utils.customview.VerticalViewPager;

public class SingleAlbumFragment$$ViewBinder<T extends SingleAlbumFragment>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mVerticalViewPager'");
    target.mVerticalViewPager = finder.<VerticalViewPager>castView(view, R.id.view_pager, "field 'mVerticalViewPager'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'pageProgressBar'");
    target.pageProgressBar = finder.<GaldevelProgressBar>castView(view, R.id.progress_bar, "field 'pageProgressBar'");
    view = finder.findRequiredView(source, R.id.load_more_loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.<ImageView>castView(view, R.id.load_more_loading_view, "field 'mLoadingView'");
    // The failure layout doubles as the retry button, so one lookup serves both the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.load_failure, "field 'mLoadFailureLayout' and method 'retry'");
    target.mLoadFailureLayout = finder.<LinearLayout>castView(view, R.id.load_failure, "field 'mLoadFailureLayout'");
    view.setOnClickListener(new SingleAlbumRetryClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mVerticalViewPager = null;
    target.pageProgressBar = null;
    target.mLoadingView = null;
    target.mLoadFailureLayout = null;
  }
}
