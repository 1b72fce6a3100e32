/*
 * Handles the reply to a like request for the comment at a fixed list position. On success it sets
 * state 1, adds one to the like count, redraws the whole list and shows a toast. On failure it
 * only shows the failure toast and leaves the comment unchanged.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class LikeSuccessCallback extends ApiCallback {
    final CommentAdapter2 owner;
    public LikeSuccessCallback(CommentAdapter2 adapter, int position) {
        super();
        owner=adapter;
        this.position = position;
    }
    private int position;

    public void onLikeSuccess(Response response, retrofit.client.Response response2) {
            Comment comment = owner.comments.get(position);
            comment.setLikeState( 1);
            comment.setLikesCount(comment.getLikesCount() + 1);
            owner.notifyDataSetChanged();
            ToastUtil.showToast( R.string.like_successful);

    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast( R.string.like_failed);
    }

    @Override
    public void success(Object object, retrofit.client.Response response2) {
        onLikeSuccess((Response) object, response2);
    }
}
