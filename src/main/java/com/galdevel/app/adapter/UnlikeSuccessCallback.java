/*
 * Handles the reply to an unlike request for the comment at a fixed list position. On success it
 * sets state 2, lowers the like count by one without going below zero, redraws the list and shows
 * a toast. On failure only the failure toast shows.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class UnlikeSuccessCallback extends ApiCallback {
    final CommentAdapter2 owner;
    public UnlikeSuccessCallback(CommentAdapter2 adapter, int position) {
        super();
        owner=adapter;
        this.position = position;
    }

    private int position;

    public void onUnlikeSuccess(Response response, retrofit.client.Response response2) {
            Comment comment = owner.comments.get(position);
            comment.setLikeState( 2);
            // A count of 0 or 1 becomes 0, and 5 becomes 4.
            comment.setLikesCount(comment.getLikesCount() - 1 > 0
                    ? comment.getLikesCount() - 1 : 0);
            owner.notifyDataSetChanged();
            ToastUtil.showToast( R.string.unlike_successful);

    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast( R.string.unlike_failed);
    }

    @Override
    public void success(Object object, retrofit.client.Response response2) {
        onUnlikeSuccess((Response) object, response2);
    }
}
