/*
 * Click handler attached through the fragment's view binder. The debouncing base class passes a
 * click to doClick, which calls reLoading on TopicDetailsFragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailReloadClickListener extends DebouncingOnClickListener
{
    final TopicDetailsFragment$$ViewBinder binder;
    final TopicDetailsFragment fragment;

    TopicDetailReloadClickListener(TopicDetailsFragment$$ViewBinder topicDetailsFragment$$ViewBinder, TopicDetailsFragment topicDetailsFragment) {
        this.binder = topicDetailsFragment$$ViewBinder;
        this.fragment = topicDetailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.reLoading();
    }
}
