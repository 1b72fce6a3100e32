/*
 * Shows a page of album search results in AlbumSearchFragment. Every reply clears isLoading and
 * hides the loading view. Results are appended to fragment.albums, the counter text is rebuilt
 * from the running total, and pageIndex advances for the scroll listener's next request. The
 * adapter is created on the first non-empty page and reused after that.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.adapter.TopicConnectAlbumAdapter;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AnimationHelper;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumSearchCallback extends ApiCallback {

    final AlbumSearchFragment fragment;

    AlbumSearchCallback(AlbumSearchFragment fragment) {
        this.fragment = fragment;
    }

    public void onSearchResults(List<Album> albums, Response response) {
        fragment.isLoading = false;
        AnimationHelper.hideView(fragment.mLoadingView);
        fragment.mSearchResultText.setVisibility(View.VISIBLE);
        fragment.mSearchResultView.setVisibility(View.VISIBLE);
        if(albums != null && albums.size() > 0) {
            fragment.pageIndex = 1 + fragment.pageIndex;
            fragment.albums.addAll(albums);
            // The text counts every album loaded so far, not only this page; e.g. 20, then 35
            // after a second page of 15.
            fragment.mSearchResultText.setText((new StringBuilder()).append("\u627E\u5230").append(fragment.albums.size()).append("\u4E2A\u4E0E \u201C").append(fragment.keyword).append("\u201D \u76F8\u5173\u7684\u4E13\u8F91").toString());
            if(fragment.albumAdapter == null) {
                // The adapter wraps the same albums list, so later pages need only
                // notifyDataSetChanged. Its click listener holds this callback to reach the
                // fragment.
                fragment.albumAdapter = new TopicConnectAlbumAdapter(fragment.getActivity(), fragment.albums, null, "album", new AlbumSearchItemClickListener(this));
                fragment.mSearchResultView.setAdapter(fragment.albumAdapter);
            }
            fragment.albumAdapter.notifyDataSetChanged();
        } else if(fragment.pageIndex == 0) {
            fragment.mSearchResultText.setText((new StringBuilder()).append("\u6CA1\u6709\u627E\u5230\u4E0E \u201C").append(fragment.keyword).append("\u201D \u76F8\u5173\u7684\u4E13\u8F91").toString());
            fragment.mSearchResultView.setVisibility(View.GONE);
            return;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // The superclass handles the error first; then the list and text are hidden and the
        // failure layout is shown.
        super.failure(retrofitError);
        fragment.isLoading = false;
        AnimationHelper.hideView(fragment.mLoadingView);
        fragment.mSearchResultView.setVisibility(View.GONE);
        fragment.mSearchResultText.setVisibility(View.GONE);
        fragment.mLoadFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(Object obj, Response response) {
        onSearchResults((List)obj, response);
    }
}
