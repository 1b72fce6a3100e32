/*
 * Binds TopicDetailsFragment's views by numeric id and wires three click targets: the share icon
 * to shareTopicDetail, the reload view to reLoading, and the reply button to replyTopic. The share
 * icon is both a bound field and a click target, so one lookup serves both. unbind nulls the four
 * fields but leaves the listeners on their views.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TopicDetailsFragment$$ViewBinder<T extends TopicDetailsFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, so every view listed here must exist in the
   * layout. target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624303, "field 'mTopicDetailView'");
    target.mTopicDetailView = finder.castView(view, 2131624303, "field 'mTopicDetailView'");
    view = finder.findRequiredView(source, 2131624108, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, 2131624108, "field 'mLoadingView'");
    view = finder.findRequiredView(source, 2131624831, "field 'mLoadFaulureState'");
    target.mLoadFaulureState = finder.castView(view, 2131624831, "field 'mLoadFaulureState'");
    view = finder.findRequiredView(source, 2131624479, "field 'topShareLayout' and method 'shareTopicDetail'");
    target.topShareLayout = finder.castView(view, 2131624479, "field 'topShareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shareTopicDetail();
      }
    });
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.reLoading();
      }
    });
    // The reply button is looked up only for its listener and is never stored in a field.
    view = finder.findRequiredView(source, 2131624480, "method 'replyTopic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.replyTopic();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTopicDetailView = null;
    target.mLoadingView = null;
    target.mLoadFaulureState = null;
    target.topShareLayout = null;
  }
}
