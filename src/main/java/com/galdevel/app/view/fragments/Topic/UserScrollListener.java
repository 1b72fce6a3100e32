/*
 * Pages the user topic list. onScrolled stores the last visible position on the fragment. When
 * scrolling stops with the last item showing, the next page is requested from the published or the
 * participated endpoint, chosen by the fragment's published flag.
 */
package com.galdevel.app.view.fragments.Topic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class UserScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;

    final UserTopicFragment fragment;

    UserScrollListener(UserTopicFragment userTopicFragment, LinearLayoutManager linearLayoutManager) {
        fragment = userTopicFragment;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                && fragment.lastVisiblePosition + 1 == layoutManager.getItemCount()) {
            // loading stays true until onTopicsLoaded or onLoadFailed clears it, so settling at
            // the end again while a request is in flight sends nothing.
            if (fragment.loading)
                return;
            fragment.loading = true;
            if (fragment.published)
                fragment.requestPublishedTopics(fragment.userId, fragment.page, fragment.pageSize);
            else
                fragment.requestParticipatedTopics(fragment.userId, fragment.page, fragment.pageSize);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
