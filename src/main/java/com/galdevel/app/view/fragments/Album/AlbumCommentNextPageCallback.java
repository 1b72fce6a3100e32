/*
 * Adds the first regular comment page after the hot section in AlbumCommentFragment and switches
 * the screen from loading to list. The no-comment text and the spinning circle are hidden and the
 * list view is shown. An empty or failed reply shows the empty state instead.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumCommentNextPageCallback extends ApiCallback {

    final AlbumCommentFragment fragment;

    AlbumCommentNextPageCallback(AlbumCommentFragment fragment) {
        this.fragment = fragment;
    }

    public void onCommentsLoaded(List<Comment> comments, Response response) {
        if(comments != null && comments.size() > 0) {
            fragment.loadOffset = 1 + fragment.loadOffset;
            fragment.noCommentText.setVisibility(View.GONE);
            // The normal-typed marker is added only when headerOffset is nonzero, which the
            // first-page callback sets to the hot section's size.
            if(fragment.headerOffset != 0) {
                Comment comment = new Comment();
                comment.setType("normal");
                fragment.comments.add(comment);
            }
            fragment.comments.addAll(comments);
            // Like states are updated after the page is added, so they cover the new entries.
            fragment.updateLikeStates();
            fragment.mCommentListView.setVisibility(View.VISIBLE);
            fragment.mImageViewCircle.clearAnimation();
            fragment.mImageViewCircle.setVisibility(View.GONE);
            fragment.newCommentCount = fragment.newCommentCount + comments.size();
            // A page shorter than pageSize, e.g. 7 of 10, refreshes with true; a full page
            // refreshes with false.
            if(comments.size() < fragment.pageSize) {
                fragment.refreshCommentList(true);
            } else {
                fragment.refreshCommentList(false);
            }
        } else {
            // The count is reset to 0 here, unlike the add in the non-empty path.
            fragment.newCommentCount = 0;
            fragment.refreshCommentList(true);
            fragment.showEmptyState();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        fragment.showEmptyState();
    }

    @Override
    public void success(Object obj, Response response) {
        onCommentsLoaded((List)obj, response);
    }
}
