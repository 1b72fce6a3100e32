package com.galdevel.app.view.fragments.Album;

import de.greenrobot.event.EventBus;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.event.HeightHolder;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class UserCollectionItemCallback extends ApiCallback {
    final UserCollectionFragment fragment;
    final int position;

    UserCollectionItemCallback(UserCollectionFragment userCollectionFragment, int position) {
        this.fragment = userCollectionFragment;
        this.position = position;
    }

    /**
     * Counts the deletion first. items.size() is read after onDeleteSucceeded, so the HeightHolder
     * carries the size left after that call.
     */
    public void onRequestSucceeded(Response response, retrofit.client.Response retrofitResponse) {
        this.fragment.deletedCount++;
        this.fragment.onDeleteSucceeded(this.position);
        EventBus.getDefault().post(new HeightHolder(this.fragment.items.size()));
    }

    /**
     * A failure bumps failedCount instead of deletedCount and passes the position to
     * onDeleteFailed.
     */
    public void failure(RetrofitError retrofitError) {
        this.fragment.failedCount++;
        this.fragment.onDeleteFailed(this.position);
    }

    public void success(Object obj, retrofit.client.Response response) {
        onRequestSucceeded((Response) obj, response);
    }
}
