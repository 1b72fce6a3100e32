package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

/**
 * On scroll listener to check when list has been scrolled to load the
 * next set of topics.
 *
 */
class TopicScrollListener extends RecyclerView.OnScrollListener {
    final HomeFragment fragment;

    TopicScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // On idle, the background follows the item after the first visible one.
            // topicColorPosition is the last position applied.
            int position = this.fragment.topicLayoutManager.findFirstVisibleItemPosition() + 1;
            if (this.fragment.topicColorPosition != position && this.fragment.topics != null && this.fragment.topics.size() > position) {
                this.fragment.topicColorHex = this.fragment.topics.get(position).getColor();
                Object from = this.fragment.topicColor;
                Object to = Integer.valueOf(Color.parseColor("#CC" + this.fragment.topicColorHex));
                this.fragment.animatePropertyTwo(this.fragment.topicBackgroundLayout, "topicBackgroundColor", (Integer) from, (Integer) to);
                this.fragment.topicColor = (Integer) to;
                this.fragment.topicColorPosition = position;
            }
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.fragment.topicLayoutManager.getChildCount();
        // More topics load once the visible range reaches two items from the end.
        int itemCount = this.fragment.topicLayoutManager.getItemCount() - 2;
        // TopicCallback clears topicsLoading again.
        if (!this.fragment.topicsLoading && childCount + this.fragment.topicLayoutManager.findFirstVisibleItemPosition() >= itemCount) {
            this.fragment.topicsLoading = true;
            // true appends the results.
            this.fragment.loadTopics(this.fragment.topicPage, this.fragment.topicPageSize, true);
        }
    }
}
