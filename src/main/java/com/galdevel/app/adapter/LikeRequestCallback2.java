/*
 * Receives the answer to a like status check for one comment row. Success marks the comment liked
 * and any failure marks it not liked. Either way the row's button and count are restyled directly
 * through the given view tag, and the button gets a like toggle listener.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class LikeRequestCallback2 extends ApiCallback {
    final CommentAdapter2 owner;
    public LikeRequestCallback2(CommentAdapter2 adpater, int position, CommentViewTag holder) {
        super();
        owner=adpater;
        this.position = position;
        this.holder = holder;
        likeListener = new LikeClickListener(owner);
    }

    private int position;
    private CommentViewTag holder;
    private LikeClickListener likeListener;


    public void onLikeSuccess(Response response, retrofit.client.Response response2) {
        owner.comments.get(position).setLikeState(1);
        holder.likeButton.setImageDrawable(owner.likeIcon);
        holder.likesView.setTextColor(0xFF000000);
        holder.likeButton.setOnClickListener(likeListener);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed check counts as not liked, so the row then offers a like.
        owner.comments.get(position).setLikeState(2);

        holder.likeButton.setImageDrawable(owner.unlikeIcon);
        holder.likesView.setTextColor(0xFF888888);
        holder.likeButton.setOnClickListener(likeListener);
    }

    @Override
    public void success(Object object, retrofit.client.Response response2) {
        onLikeSuccess((Response) object, response2);
    }
}
