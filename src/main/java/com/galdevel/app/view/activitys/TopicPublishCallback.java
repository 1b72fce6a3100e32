/*
 * Finishes publishing once the server accepts the topic. After the base handling and a centered
 * success toast, it notifies subscribers on the default EventBus. It then finishes
 * TopicPublishActivity with a zoom-out exit animation. A NETWORK-kind failure only shows a toast
 * and keeps the activity open.
 */
package com.galdevel.app.view.activitys;

import android.util.Log;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.TopicDetailsHolder;
import com.galdevel.app.utils.event.TopicDetailsPage;
import com.galdevel.app.utils.events.TopicFragmentReloadHolder;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TopicPublishCallback extends ApiCallback<TopicDetails> {

    final TopicPublishActivity activity;

    TopicPublishCallback(TopicPublishActivity activity) {
        this.activity = activity;
    }

    public void onTopicPublished(TopicDetails topicDetail, Response response) {
        super.success(topicDetail, response);

        Log.e("topic publish", "success");
        ToastUtil.showCenteredToast(R.string.topic_publish_success);

        // A new topic posts the returned details in a TopicDetailsHolder, followed by a
        // TopicFragmentReloadHolder.
        if (activity.isCreate) {
            de.greenrobot.event.EventBus.getDefault().post(new TopicDetailsHolder(topicDetail));
            de.greenrobot.event.EventBus.getDefault().post(new TopicFragmentReloadHolder());
        } else {
            // An edit posts a single TopicDetailsPage carrying the result together with the
            // activity's originTopicPosition and originType.
            de.greenrobot.event.EventBus.getDefault().post(new TopicDetailsPage(topicDetail, activity.originTopicPosition, activity.originType));
        }


        activity.finish();
        // Called right after finish, so the closing screen uses scale_zoom_out and the revealed
        // screen gets no enter animation (0).
        activity.overridePendingTransition(0, R.anim.scale_zoom_out);
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);

        if (error.getKind().name().equals("NETWORK")) {
            ToastUtil.showCenteredToast(R.string.error_network);
        }

    }

    @Override
    public void success(TopicDetails topicDetail, Response response) {
        onTopicPublished(topicDetail, response);
    }

}
