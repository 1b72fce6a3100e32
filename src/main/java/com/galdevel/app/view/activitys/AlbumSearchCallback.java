/*
 * Applies each album search response to TopicConnectAlbumActivity by writing its fields and views
 * directly. On success, a non-empty page is appended to the shared albums list, the page counter
 * advances and the list adapter is created on first use. On failure, results are hidden and the
 * failure view is shown. Both paths clear isLoading and hide the loading view, so a new request
 * can start.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import com.galdevel.app.adapter.TopicConnectAlbumAdapter;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumSearchCallback extends ApiCallback {

    final TopicConnectAlbumActivity activity;

    AlbumSearchCallback(TopicConnectAlbumActivity activity) {
        this.activity = activity;
    }

    public void showAlbums(List<Album> albums, Response response) {
        super.success(albums, response);
        activity.isLoading = false;
        AnimationHelper.hideView(activity.mLoadingView);
        activity.mResultView.setVisibility(View.VISIBLE);
        activity.mResultText.setVisibility(View.VISIBLE);
        if (albums != null && albums.size() > 0) {
            // page advances only when a page actually brought albums; for example, after two
            // non-empty responses it is 2.
            activity.page++;
            activity.albums.addAll(albums);
            // The count in the text is the total across all pages loaded so far, not just this
            // page.
            activity.mResultText.setText("找到" + activity.albums.size() + "个与 “" + activity.keyword + "” 相关的专辑");
            // The adapter is built once over activity.albums itself; later pages only need
            // notifyDataSetChanged because addAll changed that same list.
            if (activity.resultAdapter == null) {
                activity.resultAdapter = new TopicConnectAlbumAdapter(activity, activity.albums,
                        null, "album", new AlbumItemClickListener2(this));
                activity.mResultView.setAdapter(activity.resultAdapter);
            }
            activity.resultAdapter.notifyDataSetChanged();

        } else {
            // An empty page after earlier results keeps them on screen; only an empty first page
            // (page still 0) reports no match and hides the list.
            if (activity.page == 0) {
                activity.mResultText.setText("没有找到与 “" + activity.keyword + "” 相关的专辑");
                activity.mResultView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        activity.isLoading = false;
        AnimationHelper.hideView(activity.mLoadingView);
        activity.mResultView.setVisibility(View.GONE);
        activity.mResultText.setVisibility(View.GONE);
        activity.mLoadFailureState.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(Object o, Response response) {
        // The response body is cast to a list of albums without a check.
        showAlbums((List<Album>) o, response);
    }

}
