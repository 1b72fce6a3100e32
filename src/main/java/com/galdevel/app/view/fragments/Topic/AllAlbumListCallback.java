/*
 * Handles the reply to one album page request made by TopicConnectAllAlbumFragment. On success it
 * clears the fragment's loading flag, hides the loading view and shows the album list. A non-empty
 * page is appended to feedItems and advances page by one. On failure it clears loading and
 * replaces the list with the failure state.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AllAlbumListCallback extends ApiCallback<List<FeedItem>>
{
    final TopicConnectAllAlbumFragment fragment;

    AllAlbumListCallback(TopicConnectAllAlbumFragment topicConnectAllAlbumFragment) {
        this.fragment = topicConnectAllAlbumFragment;
    }

    public void handleAlbums(List<FeedItem> list, Response response) {
        // Reset on every outcome, because ConnectAlbumScrollListener requests nothing while
        // loading is true.
        this.fragment.loading = false;
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mAllAlbumView.setVisibility(View.VISIBLE);
        // A null or empty page leaves page unchanged, so the next scroll-triggered request asks
        // for the same page again.
        if (list != null && list.size() > 0) {
            this.fragment.page = this.fragment.page + 1;
            this.fragment.feedItems.addAll(list);
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        this.fragment.loading = false;
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mLoadFailureState.setVisibility(View.VISIBLE);
        this.fragment.mAllAlbumView.setVisibility(View.GONE);
    }

    @Override
    public void success(List<FeedItem> list, Response response) {
        handleAlbums(list, response);
    }
}
