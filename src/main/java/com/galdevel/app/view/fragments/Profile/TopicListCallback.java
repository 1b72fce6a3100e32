/*
 * Binds the user's published-topic reply into the profile fragment. On a non-empty reply it hides
 * the topic spinner, shows the first topic's title as the latest one, appends all topics to the
 * fragment's topics list and makes the area clickable. An empty reply sets the count to zero and
 * shows the empty state. Both success and failure forward to the ApiCallback base handlers before
 * changing any view.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.ToastUtil;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicListCallback extends ApiCallback {

    final UserProfileFragment fragment;

    TopicListCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void bindTopics(List<TopicDetails> data, Response response) {
        // The base handler gets the raw reply first, before any view is touched.
        super.success(data, response);

        AnimationHelper.hideView(fragment.publishTopicLoadingCircle);
        if (data != null && data.size() > 0) {
            fragment.latePublishTopic.setVisibility(View.VISIBLE);
            fragment.nullPublishTopicState.setVisibility(View.GONE);
            // The first element is the one shown as latest, so the order of the reply decides
            // which title appears.
            fragment.latePublishTopic.setText(data.get(0).getTitle());
            fragment.topics.addAll(data);

            fragment.publishListLayout.setOnClickListener(new TopicListClickListener(this));
        } else {
            fragment.publishTopicNum.setText("0");
            fragment.latePublishTopic.setVisibility(View.GONE);
            fragment.nullPublishTopicState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);

        ToastUtil.showToast(R.string.fetch_topic_failure);
        AnimationHelper.hideView(fragment.publishTopicLoadingCircle);
        fragment.nullPublishTopicState.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void success(Object data, Response response) {
        bindTopics((List<TopicDetails>)data, response);
    }
}
