package com.galdevel.app.view.fragments.Home;

import android.util.Log;

/**
 * Runnable to load album and topic feed items
 *
 */
class TopicFeedLoader implements Runnable {
    final HomeFragment fragment;

    TopicFeedLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Albums resume from page and topics from topicPage. Both pass false, so their callbacks
     * replace the lists instead of appending.
     */
    public void run() {
        this.fragment.loadAds();
        fragment.loadAlbums(this.fragment.page, this.fragment.pageSize, false);
        Log.e("Feedtopic", "loadTopicFeedItemList start");
        fragment.loadTopics(this.fragment.topicPage, this.fragment.topicPageSize, false);
        Log.e("Feedtopic", "loadTopicFeedItemList end");
    }


}
