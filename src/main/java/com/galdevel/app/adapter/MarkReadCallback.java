/*
 * After the server accepts a request to mark a notification received, posts a CodeHolder carrying
 * that notification's list position on the EventBus.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.event.CodeHolder;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

class MarkReadCallback extends ApiCallback<Response> {

    final NotificationClickListener clickListener;

    MarkReadCallback(NotificationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(Response response, retrofit.client.Response response2) {
        onMarkedRead(response, response2);
    }

    public void onMarkedRead(Response response, retrofit.client.Response response2) {
        // The position comes from the listener that started the request; failures are left to the
        // ApiCallback base class.
        EventBus.getDefault().post(new CodeHolder(clickListener.position));
    }
}
