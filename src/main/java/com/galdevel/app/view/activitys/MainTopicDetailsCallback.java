/*
 * Opens a topic once its details arrive. A non-null reply builds a TopicDetailsFragment from the
 * topic id given to the constructor and the reply's title, then posts it in a FragmentHolder on
 * the default EventBus.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

class MainTopicDetailsCallback extends ApiCallback<TopicDetails> {

    final MainActivity activity;
    final int topicId;

    MainTopicDetailsCallback(MainActivity activity, int id) {

        this.activity = activity;
        topicId = id;
    }

    public void onTopicDetailsLoaded(TopicDetails t, Response response) {

        // A null body is ignored, so no fragment is posted.
        if (null != t) {
            TopicDetailsFragment topicDetailsFragment = TopicDetailsFragment.newInstance(Integer.valueOf(topicId), t.getTitle());
            de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(topicDetailsFragment));
        }
    }

    /**
     * Empty override: super.failure is not called, so errors produce no base handling, toast or
     * fragment.
     */
    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(TopicDetails t, Response response) {
        onTopicDetailsLoaded(t, response);
    }

}
