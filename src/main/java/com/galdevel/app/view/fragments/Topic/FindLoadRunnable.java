/*
 * Loads the next page of the find fragment's topics in load-more mode, using the fragment's
 * current page and page size.
 */
package com.galdevel.app.view.fragments.Topic;

class FindLoadRunnable implements Runnable {
  final TopicFindFragment fragment;
  FindLoadRunnable(TopicFindFragment topicFindFragment) {
    fragment = topicFindFragment;
  }

  @Override
  public void run() {
    fragment.loadTopics(fragment.page, fragment.pageSize, true);
  }
}
