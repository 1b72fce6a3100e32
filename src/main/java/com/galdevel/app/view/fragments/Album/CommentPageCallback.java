/*
 * Appends one page of regular comments to ItemCommentFragment, after any hot comments. It advances
 * pageOffset and newCommentCount and tells the fragment whether more pages may exist. A null or
 * empty page instead resets newCommentCount, reports loading finished and shows the empty state.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentPageCallback extends ApiCallback {
    final ItemCommentFragment fragment;

    CommentPageCallback(ItemCommentFragment itemCommentFragment) {
        fragment = itemCommentFragment;
    }

    public void onCommentPage(List list, Response response) {
        if (list != null && list.size() > 0) {
            fragment.pageOffset = 1 + fragment.pageOffset;
            fragment.noCommentText.setVisibility(View.GONE);
            // A nonzero insertIndex means hot comments were placed first, so a marker comment of
            // type normal is appended before the page whenever this branch runs.
            if (fragment.insertIndex != 0) {
                Comment comment = new Comment();
                comment.setType("normal");
                fragment.comments.add(comment);
            }
            fragment.comments.addAll(list);
            fragment.refreshUserId();
            fragment.mCommentListView.setVisibility(View.VISIBLE);
            fragment.mImageViewCircle.clearAnimation();
            fragment.mImageViewCircle.setVisibility(View.GONE);
            fragment.newCommentCount = list.size() + fragment.newCommentCount;
            // A full page may have a successor: with pageSize 20, a page of 20 passes false and a
            // page of 12 passes true.
            if (list.size() >= fragment.pageSize) {
                fragment.onCommentsLoaded(false);
            } else {
                fragment.onCommentsLoaded(true);
            }
        } else {
            fragment.newCommentCount = 0;
            fragment.onCommentsLoaded(true);
            fragment.showEmptyState();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // A failure only shows the empty state; pageOffset and the list stay as they were.
        fragment.showEmptyState();
    }

    @Override
    public void success(Object obj, Response response) {
        onCommentPage((List) obj, response);
    }
}
