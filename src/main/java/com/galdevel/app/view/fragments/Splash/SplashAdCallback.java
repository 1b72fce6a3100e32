/*
 * Receives the splash ad list from the API and shows one randomly picked ad on the splash
 * fragment. success passes the list to onAdsLoaded, which uses the fragment's shared Random to
 * pick an ad, shows its image when there is one, and makes the splash image open that ad on click.
 * Failure is left to the base callback.
 */
package com.galdevel.app.view.fragments.Splash;

import android.net.Uri;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Ad;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class SplashAdCallback extends ApiCallback<List<Ad>> {
    final SplashFragment fragment;

    SplashAdCallback(SplashFragment splashFragment) {
        fragment = splashFragment;
    }

    /**
     * Does nothing on a null or empty list, so the splash keeps its layout image and has no click
     * action.
     */
    public void onAdsLoaded(List<Ad> ads, Response response) {
        super.success(ads, response);
        if (ads != null && ads.size() > 0) {
            // The fragment's random must already exist; onCreate and initViews both create it.
            // nextInt(size) gives 0..size-1, so with 3 ads the index is 0, 1 or 2.
            int index = fragment.random.nextInt(ads.size());
            if (ads.get(index).getImage() != null)
                fragment.mSplashView.setImageURI(Uri.parse(ads.get(index).getImage()));
            // The click listener is attached even when the picked ad has no image.
            fragment.mSplashView.setOnClickListener(new SplashAdClickListener(fragment, ads.get(index)));
        }
    }

    @Override
    public void success(List<Ad> ads, Response response) {
        onAdsLoaded(ads, response);
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
    }

}
