/*
 * Continues topic publishing once the server has created the topic. The returned id is stored on
 * the activity, then exactly one next step starts. That step is an image upload when images exist
 * and are not yet uploaded; otherwise linking the first album in albumStates when albumIds is
 * non-empty; otherwise submitting the topic directly. TopicAlbumConnectCallback carries album
 * linking on to submitTopic.
 */
package com.galdevel.app.view.activitys;

import android.util.Log;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ToastUtil;

import java.util.Iterator;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicCreateCallback extends ApiCallback<TopicDetails> {

    final TopicPublishActivity activity;

    TopicCreateCallback(TopicPublishActivity activity) {
        this.activity = activity;
    }

    public void onTopicCreated(TopicDetails topicDetail, Response response) {
        super.success(topicDetail, response);

        Log.e("topic create", "success");

        //1. if the topic's state is new , get the topic id
        activity.topicId = topicDetail.getId();

        // 2.upload the topic's images first
        if (activity.hasImage && !activity.isImageUploaded) {
            // When images still need uploading, album linking and submission are not started from
            // here.
            activity.uploadImage(activity.topicId);
        }

        // 3.connect the topic to its albums, looking only at the first album
        else if (activity.albumIds.size() > 0) {
            // Only the first key is examined, and only a STATE_NEW entry triggers addTopicToAlbum.
            // If the first entry has any other state, nothing further starts here.
            Iterator<String> iterator = activity.albumStates.keySet().iterator();
            if (iterator.hasNext()) {
                String key = iterator.next();
                System.out.println("key= " + Long.parseLong(key) + " and value= " + activity.albumStates.get(key));

                if (activity.albumStates.get(key) == TopicPublishActivity.STATE_NEW) {
                    activity.addTopicToAlbum(activity.topicId, Long.parseLong(key));
                }
            }
        }

        // publish the topic only with its title and contents
        else {
            // With no images pending and no albums, the topic is submitted with its title and
            // contents alone.
            activity.submitTopic(activity.topicId);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);

        Log.e("topic create", "success");

        // Only NETWORK-kind errors show a toast; other kinds get only the base handling and the
        // log line.
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }
    }

    @Override
    public void success(TopicDetails topicDetail, Response response) {
        onTopicCreated(topicDetail, response);
    }

}
