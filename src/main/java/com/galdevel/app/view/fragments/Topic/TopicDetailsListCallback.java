/*
 * Handles a page of entries for TopicDetailsFragment. Both outcomes clear hasNewTopic and call
 * setupAdapter before they use the adapter. A non-empty page is appended to topicDetails, advances
 * offset and refreshes the adapter. An empty or null page, or a failure, makes the adapter show no
 * more. A failure also shows the failure state.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicDetailsListCallback extends ApiCallback<List<TopicDetails>>
{
    final TopicDetailsFragment fragment;

    TopicDetailsListCallback(TopicDetailsFragment topicDetailsFragment) {
        this.fragment = topicDetailsFragment;
    }

    public void handleDetailsList(List<TopicDetails> list, Response response) {
        // Clearing the in-flight flag lets TopicDetailLoadMoreScrollListener request again.
        this.fragment.hasNewTopic = false;
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mTopicDetailView.setVisibility(View.VISIBLE);
        if (list != null && list.size() > 0) {
            // offset grows by one for each non-empty page, not by the item count. For example,
            // three pages of ten items raise it by 3.
            this.fragment.offset = this.fragment.offset + 1;
            this.fragment.topicDetails.addAll(list);
            this.fragment.setupAdapter();
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        this.fragment.setupAdapter();
        this.fragment.adapter.showNoMore();
    }

    @Override
    public void failure(RetrofitError error) {
        // Called first so that adapter is set before showNoMore uses it.
        this.fragment.setupAdapter();
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.adapter.showNoMore();
        this.fragment.hasNewTopic = false;
        this.fragment.mLoadFaulureState.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(List<TopicDetails> list, Response response) {
        handleDetailsList(list, response);
    }
}
