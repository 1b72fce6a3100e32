/*
 * Click handler attached through the fragment's view binder. The debouncing base class passes a
 * click to doClick, which calls createReply on TopicCommentFragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateReplyClickListener extends DebouncingOnClickListener
{
    final TopicCommentFragment$$ViewBinder binder;
    final TopicCommentFragment fragment;

    CreateReplyClickListener(TopicCommentFragment$$ViewBinder topicCommentFragment$$ViewBinder, TopicCommentFragment topicCommentFragment) {
        this.binder = topicCommentFragment$$ViewBinder;
        this.fragment = topicCommentFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.createReply();
    }
}
