/*
 * Turns a fetched album into a CollectAlbumFragment and sends it out. On success the base
 * ApiCallback handling runs first. The album is then serialized to JSON with Gson and passed with
 * false to CollectAlbumFragment.newInstance, and the fragment is posted in a FragmentHolder on the
 * default EventBus. Failure goes only to the base handling.
 */
package com.galdevel.app.view.activitys;

import com.google.gson.Gson;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

class MainCollectAlbumCallback extends ApiCallback<Album> {

    final MainActivity activity;

    MainCollectAlbumCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onAlbumLoaded(Album t, Response response) {
        super.success(t, response);
        String albumJson = new Gson().toJson(t);
        CollectAlbumFragment collectAlbumFragment = CollectAlbumFragment.newInstance(albumJson,false);
        de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(collectAlbumFragment));
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
    }

    @Override
    public void success(Album t, Response response) {
        onAlbumLoaded(t, response);
    }

}
