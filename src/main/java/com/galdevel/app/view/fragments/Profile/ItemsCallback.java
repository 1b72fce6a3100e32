/*
 * Retrofit callback that fills the profile fragment's items list from a collected-items response
 * and updates the item count label. success casts the payload to a list and passes it to
 * onItemsLoaded. failure shows an error toast and hides the label, and leaves itemsCached and
 * items unchanged.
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

class ItemsCallback extends ApiCallback {

    private final SelfProfileFragment fragment;

    ItemsCallback(SelfProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemsLoaded(List<Item> collectionItems, Response response) {
        fragment.itemsCached = true;
        // Clearing first makes each load replace the list. For example, 4 items show "4", while a
        // null or empty result leaves the list empty and hides the count.
        fragment.items.clear();
        if (null != collectionItems) {
            fragment.items.addAll(collectionItems);
        }
        // Show collect item number if there any.
        if (null != collectionItems && collectionItems.size() > 0) {
            fragment.mCollectItemNumber.setVisibility(View.VISIBLE);
            fragment.mCollectItemNumber.setText("" + collectionItems.size());
        } else {
            fragment.mCollectItemNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.error_load_collection);
        fragment.mCollectItemNumber.setVisibility(View.GONE);
    }

    @Override
    public void success(Object object, Response response) {
        onItemsLoaded((List<Item>) object, response);
    }
}
