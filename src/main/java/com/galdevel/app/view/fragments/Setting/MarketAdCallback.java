/*
 * Fills the settings screen's market ad row from a list of ads fetched through the API. A failed
 * request or an empty list hides the row; otherwise ads whose label matches the channel meta-data
 * value are shown and their title and target data are stored on the fragment.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import com.galdevel.app.pojo.Ad;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.utils.AppUtils;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class MarketAdCallback
    extends ApiCallback
{
    final PreferenceSettingFragment fragment;

    MarketAdCallback(PreferenceSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void failure(RetrofitError error)
    {
        // Base failure handling runs first, then the ad row is hidden.
        super.failure(error);
        this.fragment.mMarketAdLayout.setVisibility(View.GONE);
    }

    // Shows the market ad whose label matches this build's channel.
    public void handleMarketAds(List<Ad> ads, Response response)
    {
        // Base success handling runs before the list is examined.
        super.success(ads, response);
        if ((ads != null) && (ads.size() > 0))
        {
            if (ads.size() == 1)
            {
                Ad ad = ads.get(0);
                // Only the ad label is trimmed and lower-cased, not the channel value: label "
                // Store " becomes "store" and matches a channel value of "store" but not "Store".
                if (AppUtils.getMetaData(PreferenceSettingFragment.channelKey).equals(ad.getLabel().trim().toLowerCase()))
                {
                    this.fragment.mMarketAdLayout.setVisibility(View.VISIBLE);
                    this.fragment.mMarketAdText.setText(ad.getTitle());
                    // Target data and title are kept on the fragment for later use, next to the
                    // shown text.
                    this.fragment.marketUrl = ad.getTarget().getData();
                    this.fragment.marketTitle = ad.getTitle();
                }
            }
            else
            {
                // Each matching ad overwrites the previous one, so the last match in list order
                // wins; if none match, the row keeps whatever visibility it had.
                for (Ad ad : ads)
                {
                    if (AppUtils.getMetaData(PreferenceSettingFragment.channelKey).equals(ad.getLabel().trim().toLowerCase()))
                    {
                        this.fragment.mMarketAdLayout.setVisibility(View.VISIBLE);
                        this.fragment.mMarketAdText.setText(ad.getTitle());
                        this.fragment.marketUrl = ad.getTarget().getData();
                        this.fragment.marketTitle = ad.getTitle();
                    }
                }
            }
        }
        else
        {
            this.fragment.mMarketAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(Object result, Response response)
    {
        // The cast relies on the request delivering a List of Ad.
        handleMarketAds((List<Ad>) result, response);
    }
}
