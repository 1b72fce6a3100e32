/*
 * Triggers paged loading of search results as the list scrolls. It relies on the fragment's
 * isLoading flag, which AlbumSearchCallback clears, so only one request is made at a time.
 */
package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView;

class AlbumSearchScrollListener extends android.support.v7.widget.RecyclerView.OnScrollListener {

    final AlbumSearchFragment fragment;

    AlbumSearchScrollListener(AlbumSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int childCount = fragment.layoutManager.getChildCount();
        int itemCount = fragment.layoutManager.getItemCount();
        // The array has two slots, so the layout manager is expected to have at most two spans,
        // and only the first span's position is used.
        int firstVisiblePositions[] = new int[2];
        fragment.layoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
        // load the next page when within three items of the end
        if(!fragment.isLoading && childCount + firstVisiblePositions[0] >= itemCount - 3) {
            // With 6 children from position 11 and 20 items, 17 >= 17 triggers a load; isLoading
            // is set before the request so further scrolls don't repeat it.
            fragment.isLoading = true;
            fragment.loadSearchResults(fragment.pageIndex, fragment.pageSize);
        }
    }
}
