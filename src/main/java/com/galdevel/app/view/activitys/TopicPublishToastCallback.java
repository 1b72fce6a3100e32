/*
 * Reports the outcome of a publish request whose body type is an OkHttp Response. Success runs the
 * base handling, then shows the new-topic or edited-topic toast, chosen by isCreate, passing 2000
 * to ToastUtil.showToast. Failure shows a toast only for NETWORK-kind errors.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class TopicPublishToastCallback extends ApiCallback<Response> {

    final TopicPublishActivity activity;

    TopicPublishToastCallback(TopicPublishActivity activity) {
        this.activity = activity;
    }

    public void onTopicPublishResponse(Response t, retrofit.client.Response response) {
        super.success(t, response);

        // isCreate is read when the reply arrives, not when the request was made.
        if (activity.isCreate) {
            ToastUtil.showToast(R.string.topic_publish_new_success_toast, 2000);
        } else {
            ToastUtil.showToast(R.string.topic_publish_edit_success_toast, 2000);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);

        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }
    }

    @Override
    public void success(Response t, retrofit.client.Response response) {
        onTopicPublishResponse(t, response);
    }
}
