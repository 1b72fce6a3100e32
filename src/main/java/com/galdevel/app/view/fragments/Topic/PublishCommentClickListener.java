/*
 * Click handler attached through the fragment's view binder. The debouncing base class passes a
 * click to doClick, which hands the clicked view to TopicCommentCreatFragment.publish.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishCommentClickListener extends DebouncingOnClickListener
{
    final TopicCommentCreatFragment$$ViewBinder binder;
    final TopicCommentCreatFragment fragment;

    PublishCommentClickListener(TopicCommentCreatFragment$$ViewBinder topicCommentCreatFragment$$ViewBinder, TopicCommentCreatFragment topicCommentCreatFragment) {
        this.binder = topicCommentCreatFragment$$ViewBinder;
        this.fragment = topicCommentCreatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.publish(view);
    }
}
