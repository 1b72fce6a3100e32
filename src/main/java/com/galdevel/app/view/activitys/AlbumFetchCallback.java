/*
 * Handles the getAlbum result that TopicPublishActivity starts. A non-null album is serialized to
 * JSON with Gson, stored in the activity's albumJson and passed to SingleAlbumActivity under the
 * album_json extra.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.ToastUtil;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumFetchCallback extends ApiCallback {
    final TopicPublishActivity topicActivity;

    AlbumFetchCallback(TopicPublishActivity topicAct) {
        topicActivity = topicAct;
    }

    public void onAlbumFetched(Album album, Response arg1) {
        if (album != null) {
            topicActivity.albumJson = new Gson().toJson(album);
            Intent intent = new Intent(topicActivity,
                    SingleAlbumActivity.class);
            intent.putExtra("album_json", topicActivity.albumJson);
            topicActivity.startActivity(intent);
        }
    }

    @Override
    public void failure(RetrofitError error) {

        // Only NETWORK failures show a toast; every other kind ends here with no feedback to the
        // user.
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }
    }

    @Override
    public void success(Object response, Response response2) {
        // The cast requires the request to deliver an Album object as its body.
        onAlbumFetched((Album) response, response2);
    }
}
