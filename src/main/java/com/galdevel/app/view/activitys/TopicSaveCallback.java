/*
 * Handles the topic reload that TopicPublishActivity requests after an uploaded image is removed
 * before posting. Success sets isTopicPosted, which stops later image removals from reloading
 * again, and a network failure shows a toast.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class TopicSaveCallback extends ApiCallback {
    final TopicPublishActivity topicActivity;

    TopicSaveCallback(TopicPublishActivity topicAct) {
        topicActivity = topicAct;
    }

    public void onSaveSuccess(Response arg0, retrofit.client.Response arg1) {
        super.success(arg0, arg1);
        topicActivity.isTopicPosted = true;
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }
    }

    @Override
    public void success(Object response, retrofit.client.Response response2) {
        // The cast expects an OkHttp Response as the body type.
        onSaveSuccess((Response) response, response2);
    }
}
