/*
 * Receives the result of loading one album. On success it hides the loading view and the failure
 * layout. If an album came back, it stores the album in the fragment and builds the pager with the
 * saved context. A failure only shows the failure layout and leaves the loading view as it was.
 */
package com.galdevel.app.view.fragments.Album;

import android.content.Context;
import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AnimationHelper;

import retrofit.RetrofitError;
import retrofit.client.Response;

class SingleAlbumLoadCallback extends ApiCallback {
    final SingleAlbumFragment fragment;
    final Context context;

    SingleAlbumLoadCallback(SingleAlbumFragment singleAlbumFragment, Context context) {
        this.fragment = singleAlbumFragment;
        this.context = context;
    }

    public void handleAlbumLoaded(Album album, Response response) {
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mLoadFailureLayout.setVisibility(View.GONE);
        // A null body still hides both views but keeps the fragment's previous album and pager as
        // they were.
        if (album != null) {
            this.fragment.album = album;
            this.fragment.setupPager(this.context);
        }
    }

    public void failure(RetrofitError retrofitError) {
        this.fragment.mLoadFailureLayout.setVisibility(View.VISIBLE);
    }

    public void success(Object obj, Response response) {
        handleAlbumLoaded((Album) obj, response);
    }
}
