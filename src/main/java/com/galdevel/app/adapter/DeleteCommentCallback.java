/*
 * Receives the result of a comment delete request. On success it removes the row at the position
 * captured when the request was sent, tells the list, posts a LevelHolder event carrying the topic
 * id, and shows a toast. On failure it only shows a toast.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.LevelHolder;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class DeleteCommentCallback extends ApiCallback<Response> {
    final TopicCommentAdapter adapter;
    final int position;

    DeleteCommentCallback(TopicCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showCenteredToast(R.string.delete_failure);
    }

    public void onDeleteSuccess(Response response, retrofit.client.Response rawResponse) {
        // The entry must leave the list before notifyItemRemoved, so that getItemCount already
        // matches when RecyclerView re-queries it.
        this.adapter.comments.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        de.greenrobot.event.EventBus.getDefault().post(new LevelHolder(this.adapter.topicId));
        ToastUtil.showCenteredToast(R.string.delete_success);
    }

    @Override
    public void success(Response response, retrofit.client.Response rawResponse) {
        onDeleteSuccess(response, rawResponse);
    }
}
