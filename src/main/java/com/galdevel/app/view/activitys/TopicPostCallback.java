/*
 * Handles the reply posted by editTopic and stores the new id in topicActivity.topicId. It then
 * takes the next step of the publish chain: the image upload if an image is attached and not yet
 * uploaded, otherwise connecting the first STATE_NEW album, otherwise publishing.
 */
package com.galdevel.app.view.activitys;

import android.util.Log;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ToastUtil;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicPostCallback extends ApiCallback {
    final TopicPublishActivity topicActivity;

    TopicPostCallback(TopicPublishActivity topicAct) {
        topicActivity = topicAct;
    }

    public void onTopicPosted(TopicDetails topic, Response arg1) {
        super.success(topic, arg1);
        topicActivity.topicId = topic.getId();
        if (topicActivity.hasImage && !topicActivity.isImageUploaded) {
            topicActivity.uploadImage(topicActivity.topicId);
        } else if (topicActivity.albumIds.size() > 0) {
            // Stops at the first STATE_NEW entry and returns before the log; if no entry is new,
            // nothing is sent and the loop just ends.
            for (String s : topicActivity.albumStates.keySet()) {
                System.out.println("key= " + Long.parseLong(s)
                        + " and value= "
                        + topicActivity.albumStates.get(s));
                if (topicActivity.albumStates.get(s) == TopicPublishActivity.STATE_NEW) {
                    topicActivity.addTopicToAlbum(topicActivity.topicId,
                            Long.parseLong(s));
                    return;
                }
            }

        } else {
            topicActivity.submitTopic(topicActivity.topicId);
        }
        Log.e("album_post_topic", "success *******" + topicActivity.topicId);
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }
    }

    @Override
    public void success(Object response, Response response2) {
        // The cast requires the reply request to deliver a TopicDetails object.
        onTopicPosted((TopicDetails) response, response2);
    }
}
