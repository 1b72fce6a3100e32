/*
 * Passes a user topic result to UserTopicFragment in the same way as UserTopicListCallback. It
 * calls the same onTopicsLoaded and onLoadFailed methods, so this request's result is handled the
 * same way as that callback's.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class UserTopicListRetryCallback extends ApiCallback<List<TopicDetails>>
{
    final UserTopicFragment fragment;

    UserTopicListRetryCallback(UserTopicFragment userTopicFragment) {
        this.fragment = userTopicFragment;
    }

    public void handleTopics(List<TopicDetails> list, Response response) {
        this.fragment.onTopicsLoaded(list);
    }

    @Override
    public void failure(RetrofitError error) {
        this.fragment.onLoadFailed();
    }

    @Override
    public void success(List<TopicDetails> list, Response response) {
        handleTopics(list, response);
    }
}
