/*
 * Completes the server-side unlink started by AlbumItemClickListener and reads everything through
 * the listener it was built with. On success it removes the row view, the ConnectAlbum, its id and
 * its state entry from TopicPublishActivity. On failure the album stays attached and only a
 * network error shows a toast.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class AlbumUnlinkCallback extends ApiCallback {
    final AlbumItemClickListener clickHandler;

    AlbumUnlinkCallback(AlbumItemClickListener clickListener) {
        clickHandler = clickListener;
    }

    public void onAlbumUnlinked(Response arg0, retrofit.client.Response arg1) {
        super.success(arg0, arg1);
        clickHandler.topicActivity.imageContainer.removeView(clickHandler.itemView);
        clickHandler.topicActivity.connectAlbums.remove(clickHandler.album);
        // Integer.valueOf makes this remove the matching id rather than the element at that index.
        clickHandler.topicActivity.albumIds.remove(Integer.valueOf(clickHandler.album.getId()));
        clickHandler.topicActivity.albumStates.remove(clickHandler.albumId + "");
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
        onAlbumUnlinked((Response) response, response2);
    }
}
