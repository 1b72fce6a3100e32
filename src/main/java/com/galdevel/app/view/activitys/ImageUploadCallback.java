/*
 * Continues the publish chain after the topic image upload. Success sets isImageUploaded and then
 * either starts connecting albums or publishes the topic. Failure clears the flag, so
 * TopicPostCallback uploads again the next time it runs.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class ImageUploadCallback extends ApiCallback {
    final TopicPublishActivity topicActivity;
    final int topicId;

    ImageUploadCallback(TopicPublishActivity topicAct, int topicId) {
        topicActivity = topicAct;
        this.topicId = topicId;
    }

    public void onImageUploaded(Response arg0, retrofit.client.Response arg1) {
        super.success(arg0, arg1);
        topicActivity.isImageUploaded = true;
        if (topicActivity.albumIds.size() > 0) {
            // Only the first key is used, and HashMap order is undefined, so any one attached
            // album may be connected first whatever its state.
            for (String s : topicActivity.albumStates.keySet()) {
                System.out.println("key= " + Long.parseLong(s) + " and value= "
                        + topicActivity.albumStates.get(s));
                topicActivity.addTopicToAlbum(topicActivity.topicId, Long.parseLong(s));
                break;
            }
        } else {
            // Publishes with the id this callback was built with rather than the activity's
            // topicId.
            topicActivity.submitTopic(topicId);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        topicActivity.isImageUploaded = false;
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }
    }

    @Override
    public void success(Object response, retrofit.client.Response response2) {
        onImageUploaded((Response) response, response2);
    }
}
