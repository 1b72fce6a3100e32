/*
 * Handles one page of comments requested for TopicCommentFragment. Both outcomes hide the loading
 * view and clear hasNewComment. A non-empty page is appended to comments, advances page and
 * refreshes the adapter. A null or empty page tells the adapter to show its end footer. On failure
 * it also shows the end footer and the failure state, with needsRefresh set to false instead of
 * true.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicCommentListCallback extends ApiCallback<List<TopicComment>>
{
    final TopicCommentFragment fragment;

    TopicCommentListCallback(TopicCommentFragment topicCommentFragment) {
        this.fragment = topicCommentFragment;
    }

    public void handleComments(List<TopicComment> list, Response response) {
        this.fragment.needsRefresh = true;
        // hasNewComment is the in-flight flag set by TopicCommentLoadMoreScrollListener, so
        // clearing it allows the next load-more.
        this.fragment.hasNewComment = false;
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.mTopicCommentView.setVisibility(View.VISIBLE);
        if (list != null && list.size() > 0) {
            this.fragment.page = this.fragment.page + 1;
            this.fragment.comments.addAll(list);
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        // page is not advanced here, so a later request asks for the same page.
        this.fragment.adapter.showFooterEnd();
    }

    @Override
    public void failure(RetrofitError error) {
        this.fragment.needsRefresh = false;
        AnimationHelper.hideView(this.fragment.mLoadingView);
        this.fragment.adapter.showFooterEnd();
        this.fragment.hasNewComment = false;
        this.fragment.mLoadFaulureState.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(List<TopicComment> list, Response response) {
        handleComments(list, response);
    }
}
