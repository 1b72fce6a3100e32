/*
 * Shows a short toast for the result of a report request on a comment: report_success on success
 * and report_failure on failure. Neither the response body nor the fragment is touched.
 */
package com.galdevel.app.view.fragments.Album;

import com.squareup.okhttp.Response;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;

import retrofit.RetrofitError;

class CommentActionCallback
    extends ApiCallback
{
    final ItemCommentFragment fragment;

    CommentActionCallback(ItemCommentFragment itemCommentFragment)
    {
        super();
        fragment = itemCommentFragment;
    }

    public void onCommentResult(com.squareup.okhttp.Response response, retrofit.client.Response retrofitResponse)
    {
        ToastUtil.showToast(R.string.report_success);
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        ToastUtil.showToast(R.string.report_failure);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response)
    {
        onCommentResult((com.squareup.okhttp.Response)obj, response);
    }
}
