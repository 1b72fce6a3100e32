/*
 * Sets the details fragment's editable flag from the outcome of a request: true on success and
 * false on failure. ApiCallback's default handling runs first in both cases.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class TopicDetailsCallback extends ApiCallback<Response> {
  final TopicDetailsFragment fragment;

  TopicDetailsCallback(TopicDetailsFragment topicDetailsFragment) {
    fragment = topicDetailsFragment;
  }

  public void onSuccessResponse(Response response, retrofit.client.Response clientResponse) {
    super.success(response, clientResponse);
    fragment.editable = true;
  }
  @Override public void failure(RetrofitError error) {
    super.failure(error);
    fragment.editable = false;
  }
  @Override public void success(Response response, retrofit.client.Response clientResponse) {
    onSuccessResponse(response, clientResponse);
  }
}
