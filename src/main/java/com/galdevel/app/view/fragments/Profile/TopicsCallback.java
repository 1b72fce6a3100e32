/*
 * Retrofit callback that shows how many topics came back, using the profile fragment's
 * publish-topic number label. success casts the payload and passes it to onTopicsLoaded, which
 * makes the label visible and sets it to the list size. failure hides the label.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicsCallback extends ApiCallback {

    private final SelfProfileFragment fragment;

    TopicsCallback(SelfProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void onTopicsLoaded(List<TopicDetails> publishTopic, Response response) {
         //Show publish topic number if there any.
                if (null != publishTopic && publishTopic.size() > 0) {
                    fragment.mPublish_topic_number.setVisibility(View.VISIBLE);
                    fragment.mPublish_topic_number.setText(publishTopic.size() + "");
                }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.mPublish_topic_number.setVisibility(View.GONE);

    }

    @Override
    public void success(Object object, Response response) {
        onTopicsLoaded((List<TopicDetails>) object, response);
    }
}
