/*
 * Loads the next page of the hot fragment's topics in load-more mode, using the fragment's current
 * page and page size.
 */
package com.galdevel.app.view.fragments.Topic;

class HotLoadRunnable implements Runnable {
  final TopicHotFragment fragment;
  HotLoadRunnable(TopicHotFragment topicHotFragment) {
    fragment = topicHotFragment;
  }

  @Override
  public void run() {
    fragment.loadTopics(fragment.page, fragment.pageSize, true);
  }
}
