/*
 * Fills UserCollectionFragment's item list from a collection request, showing the loaded state
 * first. A non-empty reply replaces the items and shows them, and a null or empty one shows the
 * empty state.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Item;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class UserCollectionItemCallback2 extends ApiCallback {

    final UserCollectionFragment fragment;

    UserCollectionItemCallback2(UserCollectionFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemsLoaded(List<Item> items, Response response) {
        fragment.showLoadedState();
        if(items != null && items.size() > 0) {
            fragment.items.clear();
            fragment.items.addAll(items);
            fragment.showItems();
            fragment.itemAdapter.notifyDataSetChanged();
        } else {
            fragment.showEmptyState();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Failure shows the load-failure view and leaves the items unchanged.
        fragment.showLoadFailure();
    }

    @Override
    public void success(Object obj, Response response) {
        onItemsLoaded((List)obj, response);
    }
}
