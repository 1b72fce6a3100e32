/*
 * Receives the result of a comment report request. A failure shows a toast, and a success adds
 * nothing more.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class ReportCommentCallback extends ApiCallback<Response> {
    final TopicCommentAdapter adapter;

    ReportCommentCallback(TopicCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showCenteredToast(R.string.report_failure);
    }

    /**
     * Nothing is shown here, because reportComment already displays the success toast before
     * sending. A failure toast may therefore follow that success toast.
     */
    public void onReportSuccess(Response response, retrofit.client.Response rawResponse) {
    }

    @Override
    public void success(Response response, retrofit.client.Response rawResponse) {
        onReportSuccess(response, rawResponse);
    }
}
