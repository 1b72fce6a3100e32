/*
 * Binds TopicConnectAlbumActivity's annotated fields and click handlers. bind finds each required
 * view by id in the source, casts it into the matching target field, and attaches click listeners
 * that call cancleSearch, back and reLoading on the target; unbind clears the field references
 * afterwards.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TopicConnectAlbumActivity$$ViewBinder<T extends TopicConnectAlbumActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method if the view is
    // absent, and castView does the same when the view has the wrong type.
    view = finder.findRequiredView(source, 2131624102, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, 2131624102, "field 'mTabLayout'");
    view = finder.findRequiredView(source, 2131624104, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624104, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131624100, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, 2131624100, "field 'mSearchText'");
    view = finder.findRequiredView(source, 2131624101, "field 'mAlbumLayout'");
    target.mAlbumLayout = finder.castView(view, 2131624101, "field 'mAlbumLayout'");
    view = finder.findRequiredView(source, 2131624105, "field 'mResultLayout'");
    target.mResultLayout = finder.castView(view, 2131624105, "field 'mResultLayout'");
    view = finder.findRequiredView(source, 2131624106, "field 'mResultText'");
    target.mResultText = finder.castView(view, 2131624106, "field 'mResultText'");
    view = finder.findRequiredView(source, 2131624107, "field 'mResultView'");
    target.mResultView = finder.castView(view, 2131624107, "field 'mResultView'");
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFailureState'");
    target.mLoadFailureState = finder.castView(view, 2131624831, "field 'mLoadFailureState'");
    // This one view both fills mCancleText and triggers cancleSearch, so it is looked up once for
    // both uses.
    view = finder.findRequiredView(source, 2131624099, "field 'mCancleText' and method 'cancleSearch'");
    target.mCancleText = finder.castView(view, 2131624099, "field 'mCancleText'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cancleSearch();
        }
      });
    // The back and reload views are looked up only for their listeners and are not stored on the
    // target.
    view = finder.findRequiredView(source, 2131624095, "method 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.reLoading();
        }
      });
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSearchText = null;
    target.mAlbumLayout = null;
    target.mResultLayout = null;
    target.mResultText = null;
    target.mResultView = null;
    target.mLoadingView = null;
    target.mLoadFailureState = null;
    target.mCancleText = null;
  }
}
