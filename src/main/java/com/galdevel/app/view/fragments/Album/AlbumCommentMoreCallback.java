/*
 * Appends a further page of comments to AlbumCommentFragment and keeps its paging flags.
 * loadOffset advances by one per non-empty page and newCommentCount grows by the page's size.
 * isLoading is left true once a short, empty or 404 page marks the end, and false when more may
 * follow. The footer view is hidden on every path.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumCommentMoreCallback extends ApiCallback {

    final AlbumCommentFragment fragment;

    AlbumCommentMoreCallback(AlbumCommentFragment fragment) {
        this.fragment = fragment;
    }

    public void onMoreCommentsLoaded(List<Comment> comments, Response response) {
        // A null or empty page counts as the end: no counters move, the list is refreshed with
        // true and isLoading stays true.
        if(comments != null && comments.size() > 0) {
            fragment.comments.addAll(comments);
            fragment.newCommentCount = fragment.newCommentCount + comments.size();
            fragment.loadOffset = 1 + fragment.loadOffset;
            // With a pageSize of 10, a page of 4 shows the toast and leaves isLoading true.
            if(comments.size() < fragment.pageSize) {
                ToastUtil.showToast(R.string.no_more_commet);
                fragment.refreshCommentList(true);
                fragment.isLoading = true;
            } else {
                // A full page, e.g. 10 with pageSize 10, refreshes with false and clears
                // isLoading.
                fragment.refreshCommentList(false);
                fragment.isLoading = false;
            }
        } else {
            ToastUtil.showToast(R.string.no_more_commet);
            fragment.refreshCommentList(true);
            fragment.isLoading = true;
        }
        fragment.footerView.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // getResponse() may be null when no HTTP response arrived. The exception is then caught,
        // resetting isLoading and hiding the footer.
        try {
            // A 404 is read as no more comments and is handled like an empty page, apart from not
            // refreshing the list.
            if(retrofitError.getResponse().getStatus() == 404) {
                ToastUtil.showToast(R.string.no_more_commet);
                fragment.isLoading = true;
                fragment.footerView.setVisibility(View.GONE);
            } else {
                fragment.isLoading = false;
                fragment.footerView.setVisibility(View.GONE);
            }
        } catch(Exception exception) {
            fragment.isLoading = false;
            fragment.footerView.setVisibility(View.GONE);
            return;
        }
    }

    @Override
    public void success(Object obj, Response response) {
        onMoreCommentsLoaded((List)obj, response);
    }
}
