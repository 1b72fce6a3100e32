/*
 * Handles the request for a single topic in TopicDetailsFragment. A non-null topic is appended to
 * topicDetails. Its posts count is posted on the EventBus with the fragment's position and type,
 * and then loadPage fetches entries from offset. A null body does nothing more. On failure it
 * hides the loading view and shows the failure state.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.event.PostsCountChangedEvent;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicDetailsCallback2 extends ApiCallback<TopicDetails>
{
    final TopicDetailsFragment fragment;
    /**
     * Fixed at construction, so the following loadPage uses the id this request was made for.
     */
    final Integer topicId;

    TopicDetailsCallback2(TopicDetailsFragment topicDetailsFragment, Integer topicId) {
        this.fragment = topicDetailsFragment;
        this.topicId = topicId;
    }

    public void handleDetails(TopicDetails topicDetails, Response response) {
        if (topicDetails != null) {
            // The topic itself goes first, then the first page of the list is requested
            this.fragment.topicDetails.add(topicDetails);
            EventBus.getDefault().post(new PostsCountChangedEvent(topicDetails.getPostsCount(), this.fragment.position, this.fragment.type));
            this.fragment.loadPage(this.topicId, this.fragment.offset, this.fragment.pageSize);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // The adapter may not exist yet; TopicDetailsListCallback calls setupAdapter before it
        // touches the adapter.
        if (this.fragment.adapter != null) {
            this.fragment.adapter.showNoMore();
        }
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mLoadFaulureState.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(TopicDetails topicDetails, Response response) {
        handleDetails(topicDetails, response);
    }
}
