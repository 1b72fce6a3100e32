package com.galdevel.app.view.fragments.Album;

import de.greenrobot.event.EventBus;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.event.AlbumHolder;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class AlbumCollectCallback extends ApiCallback {
    final AlbumCollectFragment fragment;

    AlbumCollectCallback(AlbumCollectFragment albumCollectFragment) {
        this.fragment = albumCollectFragment;
    }

    /**
     * The base success handling runs first. Only a 204 reply adds the centered toast.
     */
    public void handleSuccess(Response response, retrofit.client.Response retrofitResponse) {
        super.success(response, retrofitResponse);
        if (retrofitResponse.getStatus() == 204) {
            ToastUtil.showCenteredToast(R.string.has_collected_album);
        }
    }

    /**
     * A 404 (not collected yet) adds the album and reloads the collect state. Any other failure,
     * including one with no response, also clears collectRequested, hands on an AlbumHolder and
     * shows the error toast.
     */
    public void failure(RetrofitError retrofitError) {
        super.failure(retrofitError);
        if (retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 404) {
            this.fragment.addToCollection();
            this.fragment.loadCollectState();
            return;
        }
        this.fragment.collectRequested = false;
        EventBus.getDefault().post(new AlbumHolder(this.fragment.album));
        this.fragment.loadCollectState();
        ToastUtil.showCenteredToast(R.string.collect_failure);
    }

    public void success(Object obj, retrofit.client.Response response) {
        handleSuccess((Response) obj, response);
    }
}
