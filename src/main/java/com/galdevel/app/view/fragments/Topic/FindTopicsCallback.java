/*
 * Applies the result of a find-topics request to the fragment. Success hands the list to
 * onTopicsLoaded. Failure clears refreshing, hides the spinner, shows the no-more footer, stops
 * the pull-to-refresh indicator and reveals the failure view.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class FindTopicsCallback extends ApiCallback<List<TopicDetails>> {
  final TopicFindFragment fragment;
  final boolean isLoadMore;

  FindTopicsCallback(TopicFindFragment topicFindFragment, boolean loadMore) {
    this.fragment = topicFindFragment;
    this.isLoadMore = loadMore;
  }

  public void onTopicsLoaded(List<TopicDetails> topicDetailList, Response response) {
    AnimationHelper.hideView(fragment.mLoadingView);
    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
    fragment.mRefreshLayout.setRefreshing(false);
    fragment.refreshing = false;
    // A non-empty reply advances page by one and appends the topics; when isLoadMore is false the
    // old list is cleared first, so the reply replaces it. A null or empty reply leaves page
    // unchanged and shows the no-more footer.
    if ((topicDetailList != null) && (topicDetailList.size() > 0)) {
      if (!isLoadMore)
        fragment.topics.clear();
      fragment.page = (1 + fragment.page);
      fragment.topics.addAll(topicDetailList);
      fragment.adapter.notifyDataSetChanged();
      return;
    }
    fragment.adapter.showNoMore();
  }

  @Override public void failure(RetrofitError error) {
    fragment.refreshing = false;
    AnimationHelper.hideView(fragment.mLoadingView);
    fragment.adapter.showNoMore();
    fragment.mRefreshLayout.setRefreshing(false);
    fragment.mLoadFaulureState.setVisibility(View.VISIBLE);
  }

  @Override public void success(List<TopicDetails> topicDetails, Response response) {
    onTopicsLoaded(topicDetails, response);
  }
}
