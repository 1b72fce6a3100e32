/*
 * Handles the brand fetch from openBrand. A non-null Brand is pushed as a BrandInfoFragment onto
 * the parent menu, and a failed request is ignored without any message.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Brand;
import com.galdevel.app.view.fragments.Album.BrandInfoFragment;

import retrofit.RetrofitError;
import retrofit.client.Response;

class BrandCallback extends ApiCallback {

    final BaseContentFragment fragment;

    BrandCallback(BaseContentFragment fragment) {
        this.fragment = fragment;
    }

    public void onBrandLoaded(Brand brand, Response response) {
        if (brand != null) {
            fragment.addToParentMenu(BrandInfoFragment.newInstance(brand));
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(Object object, Response response) {
        // The cast assumes the request returns a Brand; a null body is passed through and skipped.
        onBrandLoaded((Brand) object, response);
    }
}
