/*
 * Fills ItemCollectFragment with collected items. A non-empty list replaces items, sets the count
 * text, notifies collectAdapter and swaps the circle image for the list. Null, empty or failed
 * results show the empty state.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Item;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CollectedItemsCallback extends ApiCallback {
    final ItemCollectFragment fragment;

    CollectedItemsCallback(ItemCollectFragment itemCollectFragment) {
        fragment = itemCollectFragment;
    }

    public void onCollectedItems(List<Item> list, Response response) {
        if (list != null && list.size() > 0) {
            fragment.noCommentText.setVisibility(View.GONE);
            fragment.items.clear();
            fragment.items.addAll(list);
            fragment.socialCount.setText((new StringBuilder()).append("").append(list.size()).toString());
            fragment.collectAdapter.notifyDataSetChanged();
            fragment.collectRecyclerView.setVisibility(View.VISIBLE);
            // The animation is cleared before the view is hidden, so it no longer runs once the
            // view is gone.
            fragment.mImageViewCircle.clearAnimation();
            fragment.mImageViewCircle.setVisibility(View.GONE);
        } else {
            fragment.showEmptyState();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // No toast is shown here, unlike the album variant.
        fragment.showEmptyState();
    }

    @Override
    public void success(Object obj, Response response) {
        onCollectedItems((List) obj, response);
    }
}
