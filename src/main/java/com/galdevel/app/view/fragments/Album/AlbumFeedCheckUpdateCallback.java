/*
 * Compares a newly fetched feed with the one AlbumFeedFragment shows and swaps it in when it
 * differs. It then ends the fragment's loading state on success and failure alike.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.FeedItem;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumFeedCheckUpdateCallback extends ApiCallback {

    final AlbumFeedFragment fragment;

    AlbumFeedCheckUpdateCallback(AlbumFeedFragment fragment) {
        this.fragment = fragment;
    }

    public void onUpdateChecked(List<FeedItem> feedItems, Response response) {
        // the feed is replaced only when its newest entry changed
        if(feedItems != null && !feedItems.isEmpty()
                && (fragment.feedItems.isEmpty() || !feedItems.get(0).getUpdatedAt().equals(fragment.feedItems.get(0).getUpdatedAt()))) {
            // Only the first entry's updatedAt is compared. An empty local feed always takes the
            // reply, and equal timestamps keep the old list even if later entries differ.
            fragment.feedItems.clear();
            fragment.feedItems.addAll(feedItems);
            fragment.feedAdapter.notifyDataSetChanged();
        }
        fragment.onLoadComplete();
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        fragment.onLoadComplete();
    }

    @Override
    public void success(Object obj, Response response) {
        onUpdateChecked((List)obj, response);
    }
}
