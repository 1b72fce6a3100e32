/*
 * Handles the response to an album request made through the message list adapter. On success it
 * turns the album into JSON with Gson, builds a CollectAlbumFragment from that string and posts it
 * on the EventBus. Failure and success both clear the adapter's requesting flag.
 */
package com.galdevel.app.adapter;

import com.google.gson.Gson;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;

import de.greenrobot.event.EventBus;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumCallback extends ApiCallback<Album>{

    final MessageListAdapter adapter;

    AlbumCallback(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        adapter.requesting = false;
    }

    public void onAlbumLoaded(Album album, Response response) {
        if (album != null) {
            Gson gson = new Gson();
            // The album reaches the fragment as a JSON string rather than as the object.
            CollectAlbumFragment fragment = CollectAlbumFragment.newInstance(gson.toJson(album), true);
            EventBus.getDefault().post(new FragmentHolder(fragment));
        }
        // Cleared even when the album is null, so an empty body still ends the request.
        adapter.requesting = false;
    }


    @Override
    public void success(Album album, Response response) {
        onAlbumLoaded(album, response);
    }

}
