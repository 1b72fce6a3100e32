/*
 * Handles the result of the adapter's deleteTopic request. On success it posts one EventBus event,
 * carrying the adapter's topicPosition and originType, and then shows a success toast. A
 * RetrofitError shows only the delete error toast. The adapter passes its index argument here as
 * position and its type argument as index.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.utils.event.PostCountDecrementEvent;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

import de.greenrobot.event.EventBus;

class DeleteTopicCallback extends ApiCallback {

    final TopicListAdapter2 adapter;
    final int position;
    final TopicDetails topic;
    final int index;

    DeleteTopicCallback(TopicListAdapter2 adapter, int position, TopicDetails topic, int index) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.topic = topic;
        this.index = index;
    }

    public void handleResponse(Response response, retrofit.client.Response body) {
        // position 0 is the top topic itself; any other position is a reply
        if (position == 0){
            // The event for the top topic carries only the origin values. No topic or index is
            // included.
            EventBus.getDefault().post(new IdNameHolder(adapter.topicPosition, adapter.originType));
        } else {
            // A deleted reply also sends the topic object and the stored index, so listeners can
            // tell which post went away.
            EventBus.getDefault().post(new PostCountDecrementEvent(topic, index, adapter.topicPosition, adapter.originType));
        }
        ToastUtil.showToast(R.string.topic_delete_success);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.showToast(R.string.topic_delete_err);
    }

    @Override
    public void success(Object o, retrofit.client.Response response) {
        handleResponse((Response) o, response);
    }
}
