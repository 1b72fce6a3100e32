/*
 * Reports the outcome of one album delete request to UserCollectionFragment, tagged with the
 * album's list position. Success and failure each raise exactly one of the fragment's counters,
 * deletedCount or failedCount, before handing the position to the matching fragment method.
 * Together the two counters therefore equal the number of requests answered so far.
 */
package com.galdevel.app.view.fragments.Album;

import de.greenrobot.event.EventBus;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.event.WidthHolder;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class UserCollectionAlbumCallback extends ApiCallback {
    final UserCollectionFragment fragment;
    final int position;

    UserCollectionAlbumCallback(UserCollectionFragment userCollectionFragment, int position) {
        this.fragment = userCollectionFragment;
        this.position = position;
    }

    /**
     * Counts the deletion and passes the position to onDeleteSucceeded. The album count, read
     * after that call, goes out in a WidthHolder.
     */
    public void onRequestSucceeded(Response response, retrofit.client.Response retrofitResponse) {
        this.fragment.deletedCount++;
        this.fragment.onDeleteSucceeded(this.position);
        EventBus.getDefault().post(new WidthHolder(this.fragment.albums.size()));
    }

    /**
     * Unlike the success path, a failure posts no event, so listeners of the album-count event see
     * no change.
     */
    public void failure(RetrofitError retrofitError) {
        this.fragment.failedCount++;
        this.fragment.onDeleteFailed(this.position);
    }

    public void success(Object obj, retrofit.client.Response response) {
        onRequestSucceeded((Response) obj, response);
    }
}
