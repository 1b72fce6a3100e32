package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads one page of albums into ColumnSelectFragment. With refreshing false the list is cleared
 * before adding, and with true the page is appended.
 */
class AlbumLoadCallback extends ApiCallback {
    final boolean refreshing;
    final ColumnSelectFragment fragment;

    AlbumLoadCallback(ColumnSelectFragment fragment, boolean refreshing) {
        super();
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    public void onAlbumsLoaded(List<FeedItem> albumList, Response response) {
        // The UI is reset before the result is checked, so even an empty page ends the spinner and
        // the refresh indicator.
        fragment.loadFaulureState.setVisibility(View.GONE);
        AnimationHelper.hideView(fragment.circleView);
        fragment.searchBarLayout.setVisibility(View.VISIBLE);
        fragment.hideLoadMore();
        fragment.ColumnAlbumListView.setRefreshing(false);
        fragment.isLoading = false;
        // A null or empty page leaves both feedItems and pageIndex untouched.
        if (albumList != null && albumList.size() > 0) {
            if (!refreshing) {
                fragment.feedItems.clear();
            }
            fragment.pageIndex++;
            fragment.feedItems.addAll(albumList);
            fragment.albumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {

        // On failure the existing items stay. isLoading is cleared on both paths.
        fragment.isLoading = false;
        fragment.loadFaulureState.setVisibility(View.VISIBLE);
        fragment.hideLoadMore();
    }

    @Override
    public void success(Object o, Response response) {
        // Unchecked cast: elements of the wrong type fail only when they are read.
        onAlbumsLoaded((List<FeedItem>) o, response);
    }
}
