/*
 * Receives the banner ad list from the API, copies up to five ads into the adapter's shared ads
 * list, and refreshes the banner pager, dots and auto-scroll.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Ad;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AdsLoadCallback extends ApiCallback {
    final FeedAdapter owner;

    AdsLoadCallback(FeedAdapter adapter) {
        owner = adapter;
    }

    public void onAdsLoaded(List<Ad> result, Response response) {
        // A null or empty result, or a banner row not yet bound, leaves the current ads and banner
        // visibility unchanged.
        if (result != null && result.size() > 0 && owner.bannerHolder != null && owner.bannerHolder.bannerPager != null) {
            owner.bannerHolder.bannerContainer.setVisibility(View.VISIBLE);
            owner.ads.clear();
            // At most five ads are kept, matching the five slots trackAdClick counts; 8 results
            // keep indexes 0 to 4.
            if (result.size() > 5) {
                owner.ads.addAll(result.subList(0, 5));
            } else {
                owner.ads.addAll(result);
            }
            owner.bannerAdapter.notifyDataSetChanged();
            // Only the first non-empty load resets the indicator and starts scrolling; later loads
            // just refresh the data and dot count.
            if (!owner.adsLoaded) {
                owner.adsLoaded = true;
                owner.updateIndicator(0);
                owner.startBannerScroll();
            }
            owner.dotIndicator.setNum(owner.ads.size());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
    }

    @Override
    public void success(Object obj, Response response) {
        onAdsLoaded((List) obj, response);
    }
}
