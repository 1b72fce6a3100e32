/*
 * Handles the item fetch from openItem. A non-null Item is saved to the local database in the
 * background and then opened as a ProductItemFragment in the parent menu. A failed request is
 * ignored without any message.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.data.converter.StringListConverter;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.view.fragments.Album.ProductItemFragment;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

class ItemCallback extends ApiCallback {

    final BaseContentFragment fragment;

    ItemCallback(BaseContentFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemLoaded(Item item, Response response) {
        if (item != null) {
            // Registers the ArrayList converter on every call, before saveAsync, so the database
            // has a converter for ArrayList values when the item is saved.
            GaldevelApplication
                    .getDatabase()
                    .registerType(ArrayList.class,
                            new StringListConverter());
            item.saveAsync();
            fragment.addToParentMenu(ProductItemFragment.newInstance(item, false));
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(Object object, Response response) {
        onItemLoaded((Item) object, response);
    }
}
