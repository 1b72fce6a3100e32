/*
 * Click handler attached through the fragment's view binder. The debouncing base class passes a
 * click to doClick, which calls reLoading on TopicCommentFragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicCommentReloadClickListener extends DebouncingOnClickListener
{
    final TopicCommentFragment$$ViewBinder binder;
    final TopicCommentFragment fragment;

    TopicCommentReloadClickListener(TopicCommentFragment$$ViewBinder topicCommentFragment$$ViewBinder, TopicCommentFragment topicCommentFragment) {
        this.binder = topicCommentFragment$$ViewBinder;
        this.fragment = topicCommentFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.reLoading();
    }
}
