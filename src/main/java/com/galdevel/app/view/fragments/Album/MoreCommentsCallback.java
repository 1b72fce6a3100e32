/*
 * Handles a further page of comments. Results are appended, and newCommentCount and pageOffset
 * advance. The loading flag stays true once no more pages exist and is set false after a full
 * page. In both cases the footer view is hidden.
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

class MoreCommentsCallback
    extends ApiCallback
{
    final ItemCommentFragment fragment;

    MoreCommentsCallback(ItemCommentFragment itemCommentFragment)
    {
        super();
        fragment = itemCommentFragment;
    }

    public void onMoreComments(List<Comment> list, Response response)
    {
        if (list != null && list.size() > 0)
        {
            fragment.comments.addAll(list);
            fragment.newCommentCount = list.size() + fragment.newCommentCount;
            fragment.pageOffset = 1 + fragment.pageOffset;
            // A short page is treated as the last one: with pageSize 20, a page of 7 comments
            // shows the no-more toast and keeps loading true.
            if (list.size() < fragment.pageSize)
            {
                ToastUtil.showToast(R.string.no_more_commet);
                fragment.onCommentsLoaded(true);
                fragment.loading = true;
            } else
            {
                fragment.onCommentsLoaded(false);
                fragment.loading = false;
            }
        } else
        {
            // A null or empty page is handled like a short one, without changing any counts.
            ToastUtil.showToast(R.string.no_more_commet);
            fragment.onCommentsLoaded(true);
            fragment.loading = true;
        }
        fragment.footerView.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        // Any exception raised while handling the failure is caught and dropped.
        try
        {
            // A 404 is read as no more comments, other statuses allow another try; with no
            // response another try is allowed as well.
            if (retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 404)
            {
                ToastUtil.showToast(R.string.no_more_commet);
                fragment.loading = true;
            } else
            {
                fragment.loading = false;
            }
            // The footer is hidden whatever the failure status.
            fragment.footerView.setVisibility(View.GONE);
            return;
        }
        catch (Exception exception) { }
    }

    @Override
    public void success(Object obj, Response response)
    {
        onMoreComments((List)obj, response);
    }
}
