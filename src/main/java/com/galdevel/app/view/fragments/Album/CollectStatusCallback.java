/*
 * Handles the check of whether an item is already collected. A success with status 204 tells the
 * user the item is collected. A 404 failure goes on to add the item, and any other failure clears
 * the fragment's collected flag. The base ApiCallback handling runs first in both paths.
 */
package com.galdevel.app.view.fragments.Album;

import com.squareup.okhttp.Response;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;

import retrofit.RetrofitError;

class CollectStatusCallback
    extends ApiCallback
{
    final ItemCollectFragment fragment;

    CollectStatusCallback(ItemCollectFragment itemCollectFragment)
    {
        super();
        fragment = itemCollectFragment;
    }

    public void onCollectResult(com.squareup.okhttp.Response response, retrofit.client.Response retrofitResponse)
    {
        super.success(response, retrofitResponse);
        // Other success statuses show nothing.
        if (retrofitResponse.getStatus() == 204)
            ToastUtil.showCenteredToast(R.string.has_collected_item);
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        super.failure(retrofitError);
        // A 404 (not collected yet) adds the item to the collection instead; any other failure,
        // including one with no response, resets collected and shows a toast.
        if (retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 404)
        {
            fragment.addToCollection();
            return;
        } else
        {
            fragment.collected = false;
            ToastUtil.showCenteredToast(R.string.collect_failure);
            return;
        }
    }

    @Override
    public void success(Object obj, retrofit.client.Response response)
    {
        // The body is cast to an OkHttp Response, not to a parsed object.
        onCollectResult((com.squareup.okhttp.Response)obj, response);
    }
}
