/*
 * Debounced click handler for the cancel control of the comment-creation fragment. Butter Knife
 * routes the click to doClick, which passes the clicked view to cancel on the target fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicCommentCancelListener extends DebouncingOnClickListener {
  final TopicCommentCreatFragment$$ViewBinder binder;
  final TopicCommentCreatFragment target;

  TopicCommentCancelListener(
    TopicCommentCreatFragment$$ViewBinder binder, TopicCommentCreatFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.cancel(view);
  }
}
