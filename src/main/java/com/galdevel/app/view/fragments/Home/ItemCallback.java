package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.data.converter.StringListConverter;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.view.fragments.Album.ProductItemFragment;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback that stores the loaded item and opens its product page
 *
 */
class ItemCallback extends ApiCallback {
    final HomeFragment fragment;

    ItemCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemLoaded(Item item, Response response) {
        if (item != null) {
            // The converter for ArrayList fields is registered before saveAsync, so the item's
            // list fields can be stored.
            GaldevelApplication.getDatabase().registerType(new ArrayList().getClass(), new StringListConverter());
            item.saveAsync();
            this.fragment.addToParentMenu(ProductItemFragment.newInstance(item, false));
        }
        // Cleared on success and on failure, so another ad click can go through.
        this.fragment.adClickInProgress = false;
    }

    public void success(Object o, Response response) {
        onItemLoaded((Item) o, response);
    }

    public void failure(RetrofitError error) {
        this.fragment.adClickInProgress = false;
    }
}
