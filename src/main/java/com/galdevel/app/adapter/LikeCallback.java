/*
 * Callback for the adapter's like request. The adapter has already raised the like count and
 * marked the row liked before sending. Success changes nothing more, and a RetrofitError only
 * shows the like error toast.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class LikeCallback extends ApiCallback {

    final TopicListAdapter2 adapter;

    LikeCallback(TopicListAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    public void handleResponse(Response response, retrofit.client.Response body) {
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(R.string.like_err);
    }

    @Override
    public void success(Object o, retrofit.client.Response response) {
        handleResponse((Response) o, response);
    }
}
