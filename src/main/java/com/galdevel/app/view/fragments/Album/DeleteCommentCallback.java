/*
 * After the server confirms a deletion, lowers commentCount and newCommentCount by one, updates
 * the list and the shown count, and shows a toast. The comment given at construction is the one
 * removed from the list.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.squareup.okhttp.Response;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;

import retrofit.RetrofitError;

class DeleteCommentCallback extends ApiCallback {
    final Comment comment;
    final ItemCommentFragment fragment;

    DeleteCommentCallback(ItemCommentFragment itemCommentFragment, Comment deletedComment) {
        super();
        fragment = itemCommentFragment;
        comment = deletedComment;
    }

    public void onDeleteResult(com.squareup.okhttp.Response response, retrofit.client.Response retrofitResponse) {
        fragment.commentCount = -1 + fragment.commentCount;
        fragment.newCommentCount = -1 + fragment.newCommentCount;
        // Once the last loaded comment is gone, the whole list is cleared, header markers
        // included, and the empty state replaces it.
        if (fragment.newCommentCount == 0) {
            fragment.comments.clear();
            fragment.mCommentListView.setVisibility(View.GONE);
            fragment.showEmptyState();
        } else {
            // Otherwise only the deleted comment is removed, if it is still listed; headers stay.
            fragment.comments.remove(comment);
        }
        // The adapter is notified in both branches so the list view matches the changed data.
        fragment.adapter.notifyDataSetChanged();
        fragment.updateCommentCount();
        ToastUtil.showToast(R.string.delete_success);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // On failure neither the counts nor the list change.
        ToastUtil.showToast(R.string.delete_failure);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response) {
        onDeleteResult((com.squareup.okhttp.Response) obj, response);
    }
}
