/*
 * Builds the leading section of AlbumCommentFragment's comment list from a received page: a marker
 * entry typed hot, then the page with its last entry typed last. The section's length is recorded
 * in headerOffset for the later pages.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads the first comment page. position reaches loadComments after success, after an empty result
 * and after failure.
 */
class AlbumCommentFirstPageCallback extends ApiCallback {

    final AlbumCommentFragment fragment;
    final int position;

    AlbumCommentFirstPageCallback(AlbumCommentFragment fragment, int i) {
        this.fragment = fragment;
        position = i;
    }

    public void onCommentsLoaded(List<Comment> comments, Response response) {
        if(comments != null && comments.size() > 0) {
            // The list is cleared only for a non-empty page, so a null or empty reply keeps the
            // existing entries and headerOffset; e.g. 3 comments give a list of 4 and headerOffset
            // 4.
            fragment.comments.clear();
            Comment comment = new Comment();
            comment.setType("hot");
            fragment.comments.add(comment);
            comments.get(comments.size() - 1).setType("last");
            fragment.comments.addAll(comments);
            fragment.headerOffset = fragment.comments.size();
        }
        fragment.loadComments(position);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        fragment.loadComments(position);
    }

    @Override
    public void success(Object obj, Response response) {
        onCommentsLoaded((List)obj, response);
    }
}
