/*
 * Handles the reply to a request made for the album at albumIndex in TopicPublishActivity. On
 * success the base handling runs, removeTopicFromAlbum is called with that index, and isEditing is
 * set to true. On failure, only a NETWORK-kind error shows a centered toast, while other kinds get
 * just the base handling.
 */
package com.galdevel.app.view.activitys;

import android.util.Log;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class TopicAlbumIdCallback extends ApiCallback<Response> {

    final TopicPublishActivity publishActivity;
    final int albumIndex;

    TopicAlbumIdCallback(TopicPublishActivity activity, int index) {
        this.publishActivity = activity;
        this.albumIndex = index;

    }

    public void onAlbumIdSuccess(Response t, retrofit.client.Response response) {
        super.success(t, response);
        Log.e("albumid to net", "success*******");
        publishActivity.removeTopicFromAlbum(albumIndex);

        publishActivity.isEditing = true;

    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        // The check compares the kind's enum name as a string, so renaming the constant would
        // break it.
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }

    }

    @Override
    public void success(Response t, retrofit.client.Response response) {
        onAlbumIdSuccess(t, response);
    }

}
