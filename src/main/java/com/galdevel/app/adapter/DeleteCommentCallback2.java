/*
 * Completes a comment delete. On success it removes the row at the saved position from the
 * adapter's list and refreshes the list. It then posts a ScoreHolder with the topic position and
 * shows a success toast. On failure it only shows a failure toast.
 */
package com.galdevel.app.adapter;

import com.squareup.okhttp.Response;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.ScoreHolder;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;

class DeleteCommentCallback2 extends ApiCallback<Response> {
    final CommentAdapter adapter;
    final int position;

    DeleteCommentCallback2(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void handleResponse(Response response, retrofit.client.Response rResponse) {
        adapter.comments.remove(position);
        // Must follow the removal so the list redraws from the shortened data.
        adapter.notifyDataSetChanged();
        // A ScoreHolder carrying the adapter's topicPosition is passed on after removal.
        EventBus.getDefault().post(new ScoreHolder(adapter.topicPosition));
        ToastUtil.showCenteredToast(R.string.posts_tip_sub_success);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showCenteredToast(R.string.posts_tip_sub_failure);
    }

    @Override
    public void success(Response response, retrofit.client.Response rResponse) {
        handleResponse(response, rResponse);
    }

}
