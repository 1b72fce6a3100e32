/*
 * Callback for the adapter's report request, which shows a reporting toast before sending. Success
 * does nothing further, and a RetrofitError shows the report error toast.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class ReportCallback extends ApiCallback {

    final TopicListAdapter2 adapter;

    ReportCallback(TopicListAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    public void handleResponse(Response response, retrofit.client.Response body) {
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(R.string.report_err);
    }

    @Override
    public void success(Object o, retrofit.client.Response response) {
        handleResponse((Response) o, response);
    }
}
