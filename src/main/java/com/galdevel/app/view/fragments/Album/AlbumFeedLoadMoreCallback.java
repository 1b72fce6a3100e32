/*
 * Receives a feed page for AlbumFeedFragment. With append false the page replaces the feed, and
 * with append true it is added to the end; page advances only when items arrived.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.FeedItem;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumFeedLoadMoreCallback extends ApiCallback {

    final AlbumFeedFragment fragment;
    final boolean append;

    AlbumFeedLoadMoreCallback(AlbumFeedFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    public void onFeedLoaded(List<FeedItem> receivedFeedItems, Response response) {
        if(receivedFeedItems != null && receivedFeedItems.size() > 0) {
            if(!append) {
                fragment.feedItems.clear();
            }
            fragment.page = 1 + fragment.page;
            fragment.feedItems.addAll(receivedFeedItems);
            fragment.feedAdapter.notifyDataSetChanged();
        }
        // onLoadComplete runs after a replacing load but not after a successful append; a failure
        // calls it in both modes.
        if(!append) {
            fragment.onLoadComplete();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        fragment.onLoadComplete();
    }

    @Override
    public void success(Object obj, Response response) {
        onFeedLoaded((List)obj, response);
    }
}
