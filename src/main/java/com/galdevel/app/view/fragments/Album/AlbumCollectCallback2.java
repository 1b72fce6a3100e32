/*
 * Handles the reply to a collect request for AlbumCollectFragment. Success and failure take the
 * same path through the fragment and differ in their toast, and failure also prints the stack
 * trace.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.AlbumHolder;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class AlbumCollectCallback2 extends ApiCallback {

    final AlbumCollectFragment fragment;

    AlbumCollectCallback2(AlbumCollectFragment fragment) {
        this.fragment = fragment;
    }

    public void onCollectSuccess(Response response, retrofit.client.Response response2) {
        // Both paths clear collectRequested, reload the collect state and post an AlbumHolder
        // through the default EventBus.
        fragment.collectRequested = false;
        fragment.loadCollectState();
        de.greenrobot.event.EventBus.getDefault().post(new AlbumHolder(fragment.album));
        ToastUtil.showCenteredToast(R.string.collect_success);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // The error is printed but not inspected, so any failure kind gets the same handling.
        retrofitError.printStackTrace();
        fragment.collectRequested = false;
        fragment.loadCollectState();
        de.greenrobot.event.EventBus.getDefault().post(new AlbumHolder(fragment.album));
        // Failure shows a fixed message string instead of a string resource.
        ToastUtil.showCenteredToast("\u6536\u85cf\u5931\u8d25!");
    }

    @Override
    public void success(Object obj, retrofit.client.Response response) {
        // Retrofit delivers the body as Object; it is cast and passed to onCollectSuccess, which
        // reads neither argument.
        onCollectSuccess((Response)obj, response);
    }
}
