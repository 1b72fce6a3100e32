/*
 * Result handler for a comment report. A successful response needs no action, since CommentAdapter
 * already showed the report toast before sending. A failure shows a separate failure toast.
 */
package com.galdevel.app.adapter;

import com.squareup.okhttp.Response;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;

import retrofit.RetrofitError;

class ReportCommentCallback2 extends ApiCallback<Response>{
    final CommentAdapter adapter;

    ReportCommentCallback2(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleResponse(Response response, retrofit.client.Response rResponse) {
        return;
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showCenteredToast(R.string.posts_tip_dialog_report_failure);
    }

    @Override
    public void success(Response response, retrofit.client.Response rResponse) {
        handleResponse(response, rResponse);
    }
}
