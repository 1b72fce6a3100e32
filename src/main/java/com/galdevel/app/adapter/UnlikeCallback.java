/*
 * Callback for the adapter's unlike request. The adapter has already lowered the count, floored at
 * zero, and cleared the row's liked state before sending. Success changes nothing more, and a
 * RetrofitError only shows the unlike error toast.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class UnlikeCallback extends ApiCallback {

    final TopicListAdapter2 adapter;

    UnlikeCallback(TopicListAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    public void handleResponse(Response response, retrofit.client.Response body) {
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(R.string.unlike_err);
    }

    @Override
    public void success(Object o, retrofit.client.Response response) {
        handleResponse((Response) o, response);
    }
}
