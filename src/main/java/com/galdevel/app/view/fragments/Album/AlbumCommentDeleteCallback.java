/*
 * Applies a successful comment deletion to AlbumCommentFragment. Both counters drop by one, then
 * either the comment leaves the list or the list empties into the empty state, and the adapter and
 * stored count are refreshed. A failed request shows a toast and changes no state.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class AlbumCommentDeleteCallback extends ApiCallback {

    final AlbumCommentFragment fragment;
    final Comment comment;

    AlbumCommentDeleteCallback(AlbumCommentFragment fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    public void onCommentDeleted(Response response, retrofit.client.Response response2) {
        try {
            fragment.commentsCount = fragment.commentsCount - 1;
            fragment.newCommentCount = fragment.newCommentCount - 1;
            // Reaching 0 clears the whole list, marker entries such as the hot header included,
            // and hides the list view; e.g. one loaded comment goes from 1 to 0 and takes this
            // branch.
            if(fragment.newCommentCount == 0) {
                fragment.comments.clear();
                fragment.mCommentListView.setVisibility(View.GONE);
                fragment.showEmptyState();
            } else {
                // If the comment is not in the list, nothing is removed and the adapter refresh,
                // saveCommentCount and the toast still run.
                fragment.comments.remove(comment);
            }
            fragment.commentAdapter.notifyDataSetChanged();
            fragment.saveCommentCount();
            ToastUtil.showToast(R.string.delete_success);
            return;
        } catch(Exception exception) {
            return;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(R.string.delete_failure);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response) {
        // Casts the body and delegates; onCommentDeleted reads neither argument.
        onCommentDeleted((Response)obj, response);
    }
}
