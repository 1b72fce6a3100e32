/*
 * Drives paging for TopicConnectAllAlbumFragment. On each scroll it compares the visible range
 * with the item count and, when no request is in flight, requests the next page.
 */
package com.galdevel.app.view.fragments.Topic;

import android.support.v7.widget.RecyclerView;

class ConnectAlbumScrollListener extends RecyclerView.OnScrollListener
{
    final TopicConnectAllAlbumFragment fragment;

    ConnectAlbumScrollListener(TopicConnectAllAlbumFragment topicConnectAllAlbumFragment) {
        this.fragment = topicConnectAllAlbumFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int childCount = this.fragment.layoutManager.getChildCount();
        int itemCount = this.fragment.layoutManager.getItemCount();
        int[] pos = new int[2];
        // The array needs one slot per span, and only the first span's position, pos[0], is used.
        // Example: 6 children, pos[0] 12 and 20 items gives 18 >= 18, so a load starts.
        this.fragment.layoutManager.findFirstVisibleItemPositions(pos);
        // Load the next page once the visible range reaches the last two items
        if (!this.fragment.loading && childCount + pos[0] >= itemCount - 2) {
            // Set before the request so further scroll events do not send duplicates;
            // AllAlbumListCallback clears it on success and on failure.
            this.fragment.loading = true;
            this.fragment.requestAlbums(this.fragment.page, this.fragment.pageSize);
        }
    }
}
