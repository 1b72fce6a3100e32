/*
 * Passes the result of a user topic request straight to UserTopicFragment. Success calls
 * onTopicsLoaded with the list and failure calls onLoadFailed, so all display handling stays in
 * the fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class UserTopicListCallback extends ApiCallback<List<TopicDetails>>
{
    final UserTopicFragment fragment;

    UserTopicListCallback(UserTopicFragment userTopicFragment) {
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
