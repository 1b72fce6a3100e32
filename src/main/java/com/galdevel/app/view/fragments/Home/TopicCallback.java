package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback called when a page of topics has been loaded
 *
 */
class TopicCallback extends ApiCallback {
    final HomeFragment fragment;
    final boolean isRefresh;
    final int page;

    TopicCallback(HomeFragment fragment, boolean isRefresh, int page) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.page = page;
    }

    public void onTopicsLoaded(List<TopicDetails> details, Response response) {
        super.success(details, response);
        Log.e("topicFeedItems", "topicFeedItems.size()$$$$$:" + (details != null ? details.size() : 0));
        // The error layout stays visible while albumsFailed is set.
        if (!this.fragment.albumsFailed && this.fragment.networkErrorLayout != null) {
            this.fragment.networkErrorLayout.setVisibility(View.GONE);
        }
        // Clearing topicsLoading lets TopicScrollListener request more topics.
        this.fragment.topicsLoading = false;
        this.fragment.topicsFailed = false;
        if (this.fragment.topicEmptyLayout != null) {
            this.fragment.topicEmptyLayout.setVisibility(View.GONE);
        }
        // Once topicsEnded is set, later responses are ignored.
        if (!this.fragment.topicsEnded) {
            if (details != null && details.size() > 0) {
                if (!this.isRefresh) {
                    this.fragment.topics.clear();
                }
                // topicPage advances only on a non-empty response.
                this.fragment.topicPage = this.fragment.topicPage + 1;
                this.fragment.topics.addAll(details);
                Log.e("mTopicOverviewFlowList", "mTopicOverviewFlowList####:" + this.fragment.topics.size());
                this.fragment.topicAdapter.notifyDataSetChanged();
                if (this.page == 0) {
                    // topicColor is where the next topic animation starts. "CC" gives about 80%
                    // opacity, and six hex digits are needed.
                    this.fragment.topicColorHex = this.fragment.topics.get(0).getColor();
                    this.fragment.topicColor = Color.parseColor("#CC" + this.fragment.topicColorHex);
                    this.fragment.topicBackgroundLayout.setBackgroundColor(this.fragment.topicColor);
                    return;
                }
                return;
            }
            this.fragment.topicsEnded = true;
        }
    }

    public void success(Object o, Response response) {
        onTopicsLoaded((List) o, response);
    }

    /**
     * A failure clears the request guard and keeps the error layout visible.
     */
    public void failure(RetrofitError error) {
        super.failure(error);
        this.fragment.topicsLoading = false;
        this.fragment.topicsFailed = true;
        if (this.fragment.topicsFailed && this.fragment.networkErrorLayout != null) {
            this.fragment.networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }
}
