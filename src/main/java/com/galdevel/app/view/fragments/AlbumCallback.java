/*
 * Handles the album fetch started by BaseContentFragment.openAlbum. On success it casts the body
 * to Album, lets ApiCallback run its own success handling, and then pushes a CollectAlbumFragment,
 * built from the album's Gson JSON, onto the parent menu.
 */
package com.galdevel.app.view.fragments;

import com.google.gson.Gson;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumCallback extends ApiCallback {

    final BaseContentFragment fragment;

    AlbumCallback(BaseContentFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlbumLoaded(Album album, Response response) {
        super.success(album, response);
        fragment.addToParentMenu(CollectAlbumFragment
                .newInstance(new Gson().toJson(album), false));
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
    }

    @Override
    public void success(Object object, Response response) {
        // The cast assumes the request was declared to return an Album; a body of any other type
        // throws ClassCastException here.
        onAlbumLoaded((Album) object, response);
    }
}
