package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

/**
 * Only shows toasts: 0x7f0700e3 on success and 0x7f0700e2 on failure. The fragment and response
 * body are never read.
 */
class AlbumCommentReportCallback extends ApiCallback {

    final AlbumCommentFragment fragment;

    AlbumCommentReportCallback(AlbumCommentFragment fragment) {
        this.fragment = fragment;
    }

    public void onReportSuccess(Response response, retrofit.client.Response response2) {
        ToastUtil.showToast(0x7f0700e3);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(0x7f0700e2);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response) {
        onReportSuccess((Response)obj, response);
    }
}
