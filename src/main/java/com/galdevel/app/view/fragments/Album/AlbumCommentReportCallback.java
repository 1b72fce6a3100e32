/*
 * Callback for a comment report request that turns the result into a success or failure toast and
 * leaves the comment list unchanged.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

/**
 * Only shows a toast, on success and on failure. The fragment and response body are never read.
 */
class AlbumCommentReportCallback extends ApiCallback {

    final AlbumCommentFragment fragment;

    AlbumCommentReportCallback(AlbumCommentFragment fragment) {
        this.fragment = fragment;
    }

    public void onReportSuccess(Response response, retrofit.client.Response response2) {
        ToastUtil.showToast(R.string.report_success);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(R.string.report_failure);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response) {
        // Retrofit's body is cast to the OkHttp Response type and handed to onReportSuccess.
        onReportSuccess((Response)obj, response);
    }
}
