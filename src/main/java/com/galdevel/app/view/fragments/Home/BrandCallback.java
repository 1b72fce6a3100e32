/*
 * Shows the info page for a brand fetched after an ad tap, pushing it onto the parent menu of the
 * home fragment. On success or failure, adClickInProgress is reset so the next tap can fire.
 */
package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Brand;
import com.galdevel.app.view.fragments.Album.BrandInfoFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback that opens the info page of the loaded brand
 *
 */
class BrandCallback extends ApiCallback {
    final HomeFragment fragment;

    BrandCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onBrandLoaded(Brand brand, Response response) {
        // A null brand opens nothing.
        if (brand != null) {
            this.fragment.addToParentMenu(BrandInfoFragment.newInstance(brand));
        }
        this.fragment.adClickInProgress = false;
    }

    public void success(Object o, Response response) {
        // The cast assumes the body is a Brand; anything else throws before the flag is reset.
        onBrandLoaded((Brand) o, response);
    }

    public void failure(RetrofitError error) {
        this.fragment.adClickInProgress = false;
    }
}
