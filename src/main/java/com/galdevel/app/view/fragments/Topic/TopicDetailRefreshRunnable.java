/*
 * Refreshes TopicDetailsFragment by calling refreshTopic and then loadTopic for the fragment's
 * current topicId, in that order.
 */
package com.galdevel.app.view.fragments.Topic;

class TopicDetailRefreshRunnable implements Runnable
{
    final TopicDetailsFragment fragment;

    TopicDetailRefreshRunnable(TopicDetailsFragment topicDetailsFragment) {
        this.fragment = topicDetailsFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshTopic();
        this.fragment.loadTopic(this.fragment.topicId);
    }
}
