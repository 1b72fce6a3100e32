/*
 * Opens a loaded album by serialising it to JSON with Gson and posting a FragmentHolder on the
 * default EventBus, so a subscriber shows the CollectAlbumFragment instead of this fragment
 * pushing it. Success and failure both reset adClickInProgress.
 */
package com.galdevel.app.view.fragments.Home;

import com.google.gson.Gson;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback that posts an event to open the loaded album
 *
 */
class AlbumCallback extends ApiCallback {
    final HomeFragment fragment;

    AlbumCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlbumLoaded(Album album, Response response) {
        // A null album posts no event, but the click flag is still cleared below.
        if (album != null) {
            String albumString = new Gson().toJson(album);
            EventBus.getDefault().post(new FragmentHolder(CollectAlbumFragment.newInstance(albumString, false)));
        }
        this.fragment.adClickInProgress = false;
    }

    public void success(Object o, Response response) {
        onAlbumLoaded((Album) o, response);
    }

    public void failure(RetrofitError error) {
        this.fragment.adClickInProgress = false;
    }
}
