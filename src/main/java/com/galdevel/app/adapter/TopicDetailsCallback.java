/*
 * Handles the response to a topic request made through the message list adapter. On success it
 * builds a TopicDetailsFragment from the requested id and the returned title and posts it on the
 * EventBus; failure goes only to the ApiCallback base. Unlike the album and item callbacks, it
 * leaves the adapter's requesting flag alone.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;

import de.greenrobot.event.EventBus;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicDetailsCallback extends ApiCallback<TopicDetails> {

    final MessageListAdapter adapter;
    final int topicId;

    TopicDetailsCallback(MessageListAdapter adapter, int topicId) {
        this.adapter = adapter;
        this.topicId = topicId;
    }

    @Override
    public void success(TopicDetails topicDetails, Response response) {
        // The base class's success handling runs before the fragment is built.
        super.success(topicDetails, response);
        onTopicLoaded(topicDetails, response);
    }

    public void onTopicLoaded(TopicDetails topicDetails, Response response) {
        String title = topicDetails.getTitle();
        // The id comes from the constructor rather than the response, so the fragment gets the id
        // that was requested.
        TopicDetailsFragment fragment = TopicDetailsFragment.newInstance(topicId, title);
        EventBus.getDefault().post(new FragmentHolder(fragment));
    }

    public void failure(RetrofitError retrofitError) {
        super.failure(retrofitError);
    }

}
