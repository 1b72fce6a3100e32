/*
 * Fills AlbumCollectFragment with the user's collected albums. A non-empty list replaces albums,
 * shows its size in socialCount, reveals the list, and stops and hides the circle image. An empty
 * list or a failed request shows the empty state instead.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.ToastUtil;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CollectedAlbumsCallback
    extends ApiCallback
{
    final AlbumCollectFragment fragment;

    CollectedAlbumsCallback(AlbumCollectFragment albumCollectFragment)
    {
        super();
        fragment = albumCollectFragment;
    }

    public void onCollectedAlbums(ArrayList<Album> list, Response response)
    {
        if (list != null && list.size() > 0)
        {
            fragment.noCommentText.setVisibility(View.GONE);
            // Clearing before addAll makes each response replace the list rather than extend it.
            fragment.albums.clear();
            fragment.albums.addAll(list);
            // Appending to an empty string turns the count into text; 5 albums give "5".
            fragment.socialCount.setText((new StringBuilder()).append("").append(list.size()).toString());
            fragment.adapter.notifyDataSetChanged();
            fragment.collectRecyclerView.setVisibility(View.VISIBLE);
            fragment.mImageViewCircle.clearAnimation();
            fragment.mImageViewCircle.setVisibility(View.GONE);
            return;
        } else
        {
            fragment.showEmptyState();
            return;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        fragment.showEmptyState();
        // Unlike the empty case, a failure also shows a toast.
        ToastUtil.showToast("获取收藏专辑失败!");
    }

    @Override
    public void success(Object obj, Response response)
    {
        onCollectedAlbums((ArrayList)obj, response);
    }
}
