/*
 * Binds the favourite-item API reply into a user profile fragment. It replaces the fragment's full
 * items list and refills favoriteItems with at most the first three entries for the preview
 * adapter. It then updates the count and the visibility of the list and the empty state. A failure
 * shows a toast and the empty state, and both outcomes hide the item loading spinner.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.ToastUtil;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Bind item list to item layout for the user
 */
class ItemListCallback extends ApiCallback {

    final UserProfileFragment fragment;

    ItemListCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void bindItems(List<Item> data, Response response) {
        if (data != null && data.size() > 0) {
            fragment.items.clear();
            fragment.favoriteItems.clear();
            fragment.items.addAll(data);

            // Preview cap: 7 items give 3 previews, and 2 items give 2.
            final int size = data.size() >= 3 ? 3 : data.size();
            for (int i = 0; i < size; i++) {
                fragment.favoriteItems.add(data.get(i));
            }

            fragment.favoriteItemNum.setText(data.size() + "");
            // favoriteItems is refilled before this call, so the adapter redraws from the new
            // preview of up to three items.
            fragment.favoriteItemAdapter.notifyDataSetChanged();
            fragment.favoriteItemRecyclerView.setVisibility(View.VISIBLE);
            fragment.moreItem.setVisibility(View.VISIBLE);
            fragment.nullItemState.setVisibility(View.GONE);

            // The listener is attached only when items exist, so a tap hands over the list just
            // stored in fragment.items.
            fragment.itemListLayout.setOnClickListener(new ItemListClickListener(this));
        } else {
            fragment.favoriteItemNum.setText("0");
            fragment.moreItem.setVisibility(View.GONE);
            fragment.favoriteItemRecyclerView.setVisibility(View.GONE);
            fragment.nullItemState.setVisibility(View.VISIBLE);
        }

        fragment.itemLoadingCircle.clearAnimation();
        fragment.itemLoadingCircle.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.fetch_collect_failure);

        fragment.itemLoadingCircle.clearAnimation();
        fragment.itemLoadingCircle.setVisibility(View.GONE);
        fragment.nullItemState.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void success(Object data, Response response) {
        bindItems((List<Item>)data, response);
    }
}
