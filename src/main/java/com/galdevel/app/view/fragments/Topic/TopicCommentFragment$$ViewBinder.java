/*
 * Connects TopicCommentFragment's list, loading image and failure panel, and its reload and
 * new-comment buttons. bind finds each required view by id, casts it and stores it in its field;
 * the quoted name is ButterKnife's label for the error raised when the view is missing. The reload
 * button and the create-comment button each get a listener built from this binder and the target.
 * unbind nulls the three fields but leaves the listeners on the buttons.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class TopicCommentFragment$$ViewBinder<T extends TopicCommentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_topic_comment_content, "field 'mTopicCommentView'");
    target.mTopicCommentView = finder.castView(view, R.id.fragment_topic_comment_content, "field 'mTopicCommentView'");
    view = finder.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.LoadingView, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.loadFailureState, "field 'mLoadFaulureState'");
    target.mLoadFaulureState = finder.castView(view, R.id.loadFailureState, "field 'mLoadFaulureState'");
    // The label names reLoading, the target method this button stands for.
    view = finder.findRequiredView(source, R.id.loadButton, "method 'reLoading'");
    view.setOnClickListener(
      new TopicCommentReloadClickListener(this, target) 
    );
    // The label names createReply, which opens login or the comment editor.
    view = finder.findRequiredView(source, R.id.fragment_topic_comment_createComment, "method 'createReply'");
    view.setOnClickListener(
      new CreateReplyClickListener(this, target) 
    );
  }

  @Override public void unbind(T target) {
    target.mTopicCommentView = null;
    target.mLoadingView = null;
    target.mLoadFaulureState = null;
  }
}
