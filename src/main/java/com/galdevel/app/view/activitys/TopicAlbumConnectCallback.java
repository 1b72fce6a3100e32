package com.galdevel.app.view.activitys;

import android.util.Log;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

/**
 * Handles the reply to linking the topic to one album, then starts the next album still to link
 * or, when none is left, submits the topic.
 */
class TopicAlbumConnectCallback extends ApiCallback<Response> {
    final TopicPublishActivity publishActivity;
    final long albumId;

    TopicAlbumConnectCallback(TopicPublishActivity activity, long albumId) {
        this.publishActivity = activity;
        this.albumId = albumId;
    }


    /**
     * This album is marked published before the scan below, so the scan cannot pick the same album
     * again.
     */
    public void onAlbumConnectSuccess(Response t, retrofit.client.Response response) {
        super.success(t, response);
        Log.e("album_connect", "success *******");

        // one album have been processed , set its state to STATE_PUBLISHED
        publishActivity.albumStates.put(albumId + "", TopicPublishActivity.STATE_PUBLISHED);


        //find out whether any album have not processed in this turn
        for (String key : publishActivity.albumStates.keySet()) {
            // Keys are album ids stored as decimal strings (albumId + ""), so Long.parseLong reads
            // them back; a non-numeric key would throw NumberFormatException.
            System.out.println("key= " + Long.parseLong(key) + " and value= " + publishActivity.albumStates.get(key));

            // Only one request is started per reply; the return ends the scan, so albums are
            // linked one after another, each success starting the next.
            if (publishActivity.albumStates.get(key) == TopicPublishActivity.STATE_NEW) {
                publishActivity.addTopicToAlbum(publishActivity.topicId, Long.parseLong(key));
                return;
            } else if (publishActivity.albumStates.get(key) == TopicPublishActivity.STATE_FAILED) {
                // Failed albums are sent again the same way as new ones.
                publishActivity.addTopicToAlbum(publishActivity.topicId, Long.parseLong(key));
                return;
            }
        }

        // check whether all albums have been published
        if (publishActivity.isAllAlbumsPublished()) publishActivity.submitTopic(publishActivity.topicId);

    }

    /**
     * A network error only shows a toast and leaves this album's state as it was; any other error
     * marks it failed and sends the next new album, and the next successful link reply sends the
     * failed one again.
     */
    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        Log.e("album_connect", "fail" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getKind()));
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        } else {  // one album posted failed, the album state should be changed
            publishActivity.albumStates.put(albumId + "", TopicPublishActivity.STATE_FAILED);

            // go on with the next album not yet sent, so the remaining albums are still linked
            for (String key : publishActivity.albumStates.keySet()) {
                if (publishActivity.albumStates.get(key) == TopicPublishActivity.STATE_NEW) {
                    publishActivity.addTopicToAlbum(publishActivity.topicId, Long.parseLong(key));
                    return;
                }
            }
        }

    }

    @Override
    public void success(Response t, retrofit.client.Response response) {
        onAlbumConnectSuccess(t, response);
    }
}
