/*
 * Fills TopicConnectMyCollectAlbumFragment with albums from one request. On success it hides the
 * loading view. A non-empty list replaces the contents of albums and refreshes the adapter, while
 * a null or empty list hides the list and shows the empty state. On failure it only hides loading
 * and shows the failure state, and leaves the list and empty-state views as they were.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AnimationHelper;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CollectAlbumListCallback extends ApiCallback<ArrayList<Album>>
{
    final TopicConnectMyCollectAlbumFragment fragment;

    CollectAlbumListCallback(TopicConnectMyCollectAlbumFragment topicConnectMyCollectAlbumFragment) {
        this.fragment = topicConnectMyCollectAlbumFragment;
    }

    public void handleCollectAlbums(ArrayList<Album> arrayList, Response response) {
        AnimationHelper.hideView(this.fragment.mLoadingView);
        // The empty state is hidden first and shown again only on the empty branch, so an earlier
        // empty result does not stay on screen.
        this.fragment.mNullState.setVisibility(View.GONE);
        this.fragment.mCollectView.setVisibility(View.VISIBLE);
        if (arrayList != null && arrayList.size() > 0) {
            // Clearing before addAll makes each load replace the albums rather than append, so
            // repeated loads do not duplicate entries.
            this.fragment.albums.clear();
            this.fragment.albums.addAll(arrayList);
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        this.fragment.mCollectView.setVisibility(View.GONE);
        this.fragment.mNullState.setVisibility(View.VISIBLE);
    }

    @Override
    public void failure(RetrofitError error) {
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mLoadFailureState.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(ArrayList<Album> arrayList, Response response) {
        handleCollectAlbums(arrayList, response);
    }
}
