/*
 * Answers the adapter's requestLikeStatus check for one row. It writes that position's entries in
 * likedStates and pendingStates and rebinds only that item.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class LikeRequestCallback extends ApiCallback {

    final TopicListAdapter2 adapter;
    final int position;

    LikeRequestCallback(TopicListAdapter2 adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public void handleSuccess(Response response, retrofit.client.Response response2) {
        super.success(response, response2);
        // A successful response marks the row liked, and any error marks it not liked. Either way
        // both entries are now non-null, so binding will not request the status again.
        adapter.likedStates.put(position, true);
        adapter.pendingStates.put(position, true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        adapter.likedStates.put(position, false);
        adapter.pendingStates.put(position, false);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void success(Object o, retrofit.client.Response response) {
        handleSuccess((Response) o, response);
    }
}
