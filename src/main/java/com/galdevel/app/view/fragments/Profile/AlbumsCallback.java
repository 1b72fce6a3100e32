/*
 * Retrofit callback that copies a loaded album list into the profile fragment and sets its album
 * count label. success casts the payload and hands it to onAlbumsLoaded, which sets the fragment's
 * albumsCached flag, replaces its albums list and shows the list size. failure clears the flag and
 * hides the label.
 */
package com.galdevel.app.view.fragments.Profile;

import android.util.Log;
import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumsCallback extends ApiCallback {

    private final SelfProfileFragment fragment;

    AlbumsCallback(SelfProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlbumsLoaded(ArrayList<Album> queryAlbums, Response response) {
        fragment.albumsCached = true;
        // The list is cleared before adding, so a reload replaces the albums instead of appending
        // to them. A null result leaves the list empty and hides the count.
        fragment.albums.clear();
        if (null != queryAlbums) {
            fragment.albums.addAll(queryAlbums);
        }
        // Show collect album number if there any.
        if (null != queryAlbums && queryAlbums.size() > 0) {
            fragment.mCollectAlbumNumber.setVisibility(View.VISIBLE);
            Log.w("mCollectAlbumNumber", "mCollectAlbumNumber  " + fragment.albums.size());
            fragment.mCollectAlbumNumber.setText(queryAlbums.size() + "");
        } else {
            fragment.mCollectAlbumNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.albumsCached = false;
        fragment.mCollectAlbumNumber.setVisibility(View.GONE);
    }

    @Override
    public void success(Object object, Response response) {
        onAlbumsLoaded((ArrayList<Album>) object, response);
    }
}
