package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener
    extends android.support.v7.widget.RecyclerView.OnScrollListener
{
    final ColumnSelectFragment fragment;

    LoadMoreScrollListener(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
    }

    /**
     * childCount is the attached child count, itemCount the adapter item count; the two-slot
     * array allows for at most two spans, and only the first is read.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        int childCount = fragment.staggeredLayoutManager.getChildCount();
        int itemCount = fragment.staggeredLayoutManager.getItemCount();
        int lastPositions[] = new int[2];
        fragment.staggeredLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
        if (lastPositions[0] + childCount >= itemCount + 2 && childCount == 4 && fragment.isLoading)
            fragment.showLoadMore();
        // Start loading the next page when close to the end
        if (!fragment.isLoading && childCount + lastPositions[0] >= itemCount + -3)
        {
            // Set before the request so later scroll events start no duplicate load;
            // AlbumListCallback clears it.
            fragment.isLoading = true;
            if (fragment.columnMode != 0)
                fragment.loadAlbums(fragment.columnId, fragment.pageIndex, fragment.pageSize, true);
            else
                fragment.loadAlbumPage(fragment.pageIndex, fragment.pageSize, true);
        }
        return;
    }
}
