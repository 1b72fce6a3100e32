/*
 * Starts loading the next album page as the list nears its end. Each scroll compares the visible
 * and total item counts from the activity's layout manager.
 */
package com.galdevel.app.view.activitys;

import android.support.v7.widget.RecyclerView;

class TopicConnectScrollListener extends RecyclerView.OnScrollListener {

    final TopicConnectAlbumActivity activity;

    TopicConnectScrollListener(TopicConnectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = activity.layoutManager.getChildCount();
        int totalItemCount = activity.layoutManager.getItemCount();
        int[] pastVisiblesItems = new int[2];
        activity.layoutManager.findFirstVisibleItemPositions(pastVisiblesItems);
        // isLoading is set before loadAlbums, so later scroll events skip the check until it is
        // cleared.
        if (!activity.isLoading) {
            // Only the first entry of the position array is used. For example, 10 visible children
            // from position 37 out of 50 items gives 47 >= 47, so a load starts.
            if ((visibleItemCount + pastVisiblesItems[0]) >= totalItemCount - 3) {
                activity.isLoading = true;
                activity.loadAlbums(activity.page, activity.pageSize);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
