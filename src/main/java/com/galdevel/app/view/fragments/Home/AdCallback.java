/*
 * Fills the home fragment's ad carousel from a loaded ad list, then starts the carousel once. The
 * fragment's ads list, adPagerAdapter and carouselStarted flag are shared with the adapter, which
 * reads ads to draw each page.
 */
package com.galdevel.app.view.fragments.Home;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.utils.AccountManager;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback called when the ads for the carousel have been loaded
 *
 */
class AdCallback extends ApiCallback {
    final HomeFragment fragment;

    AdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdsLoaded(List<Ad> ads, Response response) {
        if (this.fragment.networkErrorLayout != null) {
            this.fragment.networkErrorLayout.setVisibility(View.GONE);
        }
        // An empty or null list leaves the current ads and carousel untouched; only the error
        // layout is hidden.
        if (ads != null && ads.size() > 0) {
            this.fragment.ads.clear();
            // A logged-out user sees only the welcome ad, and the loaded ads are dropped.
            if (!AccountManager.isLoggedIn()) {
                this.fragment.addWelcomeAd();
            } else {
                this.fragment.ads.addAll(ads);
            }
            if (this.fragment.adLayout != null) {
                this.fragment.adLayout.setVisibility(View.GONE);
            }
            this.fragment.adPagerAdapter.notifyDataSetChanged();
            // carouselStarted keeps later responses from restarting the carousel.
            if (!this.fragment.carouselStarted) {
                this.fragment.carouselStarted = true;
                this.fragment.showAdInfo(0);
                // The size check counts the loaded list, not fragment.ads, so a single loaded ad
                // never starts auto-scrolling.
                if (AccountManager.isLoggedIn() && ads.size() > 1) {
                    this.fragment.adPager.startAutoScroll(15000);
                }
            }
        }
    }

    public void success(Object o, Response response) {
        onAdsLoaded((List) o, response);
    }

    public void failure(RetrofitError error) {
    }
}
