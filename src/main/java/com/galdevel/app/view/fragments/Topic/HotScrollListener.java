/*
 * Pages the hot list. onScrolled stores the last visible adapter position on the fragment; when
 * scrolling settles with that position on the final item, onScrollStateChanged requests the next
 * page.
 */
package com.galdevel.app.view.fragments.Topic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class HotScrollListener extends RecyclerView.OnScrollListener {
  final LinearLayoutManager layoutManager;

  final TopicHotFragment fragment;

  HotScrollListener(TopicHotFragment topicHotFragment, LinearLayoutManager linearLayoutManager) {

    fragment = topicHotFragment;
    layoutManager = linearLayoutManager;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Loads once the last item is visible, e.g. 15 items with last visible position 14.
    if (newState == RecyclerView.SCROLL_STATE_IDLE)
      if (fragment.lastVisiblePosition + 1 == layoutManager.getItemCount()) {
        // The refreshing flag blocks a second request while one is in flight. HotTopicsCallback
        // clears it on both success and failure, which allows the next request.
        if (!fragment.refreshing) {
          fragment.refreshing = true;
          fragment.loadTopics(fragment.page, fragment.pageSize, true);
        }
      }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    fragment.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
  }
}
