/*
 * Fills UserCollectionFragment's album list from a collection request, showing the loaded state
 * first. A non-empty reply replaces the albums and shows them, and a null or empty one shows the
 * empty state.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

class UserCollectionAlbumCallback2 extends ApiCallback {

    final UserCollectionFragment fragment;

    UserCollectionAlbumCallback2(UserCollectionFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlbumsLoaded(ArrayList<Album> arrayList, Response response) {
        fragment.showLoadedState();
        if(arrayList != null && arrayList.size() > 0) {
            fragment.albums.clear();
            fragment.albums.addAll(arrayList);
            fragment.showAlbums();
            fragment.albumAdapter.notifyDataSetChanged();
        } else {
            fragment.showEmptyState();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // A failed request switches to the failure view and keeps the current albums.
        fragment.showLoadFailure();
    }

    @Override
    public void success(Object obj, Response response) {
        onAlbumsLoaded((ArrayList)obj, response);
    }
}
