/*
 * Receives the first page of comments that the adapter's loadComments requests, and stores a
 * non-empty result in the adapter's commentsCache under the row position it was built with.
 * Failures are ignored.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicComment;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentsLoadCallback extends ApiCallback {
    final TopicListAdapter2 adapter;
    final int position;

    CommentsLoadCallback(TopicListAdapter2 adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public void handleComments(List<TopicComment> topicComments, Response responseBody) {
        // A null or empty result leaves in place the empty list the adapter cached before the
        // request, so the row is still not fetched again.
        if(topicComments != null && topicComments.size() > 0) {
            adapter.commentsCache.put(position, topicComments);
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }

    @Override
    public void success(Object o, Response response) {
        handleComments((List) o, response);
    }
}
