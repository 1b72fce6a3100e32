/*
 * Connects a TopicFindFragment to its inflated layout. bind looks up four views by numeric id,
 * casts each into the matching fragment field, and attaches a debounced click listener that calls
 * reLoading on the fragment; unbind sets the four view fields back to null. findRequiredView fails
 * when a view is absent, and the quoted description names the field or method in that failure.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TopicFindFragment$$ViewBinder<T extends TopicFindFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624482, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, 2131624482, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624483, "field 'mTopicFindView'");
    target.mTopicFindView = finder.castView(view, 2131624483, "field 'mTopicFindView'");
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFaulureState'");
    target.mLoadFaulureState = finder.castView(view, 2131624831, "field 'mLoadFaulureState'");
    // This view is not stored in any field; it is looked up only to attach the retry listener.
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoading();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four view fields are cleared; the click listener attached in bind stays on its
    // view.
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mTopicFindView = null;
    target.mLoadFaulureState = null;
  }
}
