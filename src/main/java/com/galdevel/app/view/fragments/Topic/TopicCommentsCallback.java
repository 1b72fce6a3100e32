/*
 * Delivers one topic's comments to the details page. On success the list is stored on the given
 * TopicDetails and the item at position is refreshed; on failure the item is refreshed with its
 * details unchanged. Both paths first run ApiCallback's default handling.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.pojo.TopicDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicCommentsCallback extends ApiCallback<List<TopicComment>> {
  final TopicDetailsFragment fragment;
  final TopicDetails details;
  final int position;
  TopicCommentsCallback(TopicDetailsFragment topicDetailsFragment, TopicDetails topicDetails, int position) {
    fragment = topicDetailsFragment;
    this.details = topicDetails;
    this.position = position;
  }

  public void onCommentsLoaded(List<TopicComment> topicComments, Response response) {
    super.success(topicComments, response);
    // The cast requires the API to return an ArrayList; any other List implementation would throw
    // ClassCastException here.
    details.setComments((ArrayList<TopicComment>) topicComments);
    fragment.updateItem(position, details);
  }

  @Override public void failure(RetrofitError error) {
    super.failure(error);
    fragment.updateItem(position, details);
  }
  @Override public void success(List<TopicComment> topicComments, Response response) {
    onCommentsLoaded(topicComments, response);
  }
}
