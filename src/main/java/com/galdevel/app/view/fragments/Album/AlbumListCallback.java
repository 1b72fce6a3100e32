/*
 * Handles one page of album results for a ColumnSelectFragment. Every response, success or
 * failure, clears isLoading and hides the load-more view. A non-empty page then replaces or
 * extends feedItems, advances pageIndex and tells the adapter to redraw.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.FeedItem;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumListCallback
    extends ApiCallback
{
    final ColumnSelectFragment fragment;
    /**
     * When false, the list is cleared first so the page replaces earlier results, as after a
     * refresh or a column change.
     */
    final boolean append;

    AlbumListCallback(ColumnSelectFragment columnSelectFragment, boolean appendPage)
    {
        super();
        fragment = columnSelectFragment;
        append = appendPage;
    }

    public void onAlbumsLoaded(List<FeedItem> list, Response response)
    {
        fragment.ColumnAlbumListView.setRefreshing(false);
        fragment.hideLoadMore();
        fragment.isLoading = false;
        // A null or empty page leaves feedItems and pageIndex untouched, so the next request asks
        // for the same page again.
        if (list != null && list.size() > 0)
        {
            if (!append)
                fragment.feedItems.clear();
            // pageIndex counts pages actually received and is advanced only here, on a non-empty
            // page.
            fragment.pageIndex = 1 + fragment.pageIndex;
            fragment.feedItems.addAll(list);
            fragment.albumAdapter.notifyDataSetChanged();
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        fragment.isLoading = false;
        fragment.hideLoadMore();
    }

    @Override
    public void success(Object obj, Response response)
    {
        onAlbumsLoaded((List)obj, response);
    }
}
