/*
 * Connects the comment editor's views and its two buttons for TopicCommentCreatFragment. bind
 * finds each required view by id, casts it and stores it in the matching field; the quoted name is
 * ButterKnife's label for the error raised when a view is missing. The cancel and publish buttons
 * each get a listener built from this binder and the target. unbind nulls only the three fields
 * and leaves the button listeners on their views.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class TopicCommentCreatFragment$$ViewBinder<T extends TopicCommentCreatFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_topic_create_comment_content, "field 'commentText'");
    target.commentText = finder.castView(view, R.id.fragment_topic_create_comment_content, "field 'commentText'");
    view = finder.findRequiredView(source, R.id.fragment_topic_create_comment_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.fragment_topic_create_comment_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.fragment_create_comment_top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.fragment_create_comment_top_layout, "field 'topLayout'");
    // The label names cancel, the target method this button stands for.
    view = finder.findRequiredView(source, R.id.fragment_topic_create_comment_cancel, "method 'cancel'");
    view.setOnClickListener(
      new TopicCommentCancelListener(this, target) 
    );
    // The label names publish; that method also guards against repeated submissions.
    view = finder.findRequiredView(source, R.id.fragment_topic_create_comment_publish, "method 'publish'");
    view.setOnClickListener(
      new PublishCommentClickListener(this, target) 
    );
  }

  @Override public void unbind(T target) {
    target.commentText = null;
    target.centerTitle = null;
    target.topLayout = null;
  }
}
