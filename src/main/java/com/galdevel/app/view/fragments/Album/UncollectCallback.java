/*
 * Handles the server's reply to a collect-state change. Success clears collected, refreshes the
 * collect display, posts an ItemHolder with the item on EventBus and shows collect_success.
 * Failure prints the stack trace, also clears collected and shows collect_failure.
 */
package com.galdevel.app.view.fragments.Album;

import com.squareup.okhttp.Response;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.ItemHolder;

import retrofit.RetrofitError;

class UncollectCallback
    extends ApiCallback
{
    final ItemCollectFragment fragment;

    UncollectCallback(ItemCollectFragment itemCollectFragment)
    {
        super();
        fragment = itemCollectFragment;
    }

    public void onCollectSuccess(com.squareup.okhttp.Response response, retrofit.client.Response retrofitResponse)
    {
        fragment.collected = false;
        fragment.refreshCollectState();
        // Subscribers to ItemHolder on the default EventBus receive the item whose state changed.
        de.greenrobot.event.EventBus.getDefault().post(new ItemHolder(fragment.item));
        ToastUtil.showCenteredToast(R.string.collect_success);
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        retrofitError.printStackTrace();
        fragment.collected = false;
        ToastUtil.showCenteredToast(R.string.collect_failure);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response)
    {
        onCollectSuccess((com.squareup.okhttp.Response)obj, response);
    }
}
