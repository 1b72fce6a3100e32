/*
 * Handles the response to a home ad list request. The success entry casts the body to a list of Ad
 * and hands it to onAdsLoaded, which replaces the fragment's adList and records a slot state for
 * each ad image in adMap. On a load that is not a refresh, states saved in cachedAdMap then
 * overwrite the fresh ones for images that are still present.
 */
package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Ad;

import java.util.Iterator;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AdListCallback extends ApiCallback {
  final HomeFeedFragment fragment;
  final boolean isRefresh;

  AdListCallback(HomeFeedFragment homeFeedFragment, boolean isRefresh)
  {
    this.fragment = homeFeedFragment;
    this.isRefresh = isRefresh;
  }

  public void onAdsLoaded(List<Ad> ads, Response response){
    super.success(ads, response);
    fragment.adList.clear();
    fragment.adList.addAll(ads);
    // The label picks the state: the third-slot label gives "newThree", the ninth-slot label gives
    // "newNine", and any other label gives "newFifteen". An image that appears twice keeps the
    // state of its last ad.
    for (int i = 0; i < ads.size(); i++) {
      if (ads.get(i).getLabel().equals(HomeFeedFragment.THIRD_AD_LABEL)) {
        fragment.adMap.put(ads.get(i).getImage(), "newThree");
      } else if (ads.get(i).getLabel().equals(HomeFeedFragment.NINTH_AD_LABEL)) {
        fragment.adMap.put(ads.get(i).getImage(), "newNine");
      } else {
        fragment.adMap.put(ads.get(i).getImage(), "newFifteen");
      }
    }
    // Only keys already in adMap are restored, so a cached entry for an image missing from this
    // response is dropped rather than added back. A cached "clickNine" written by
    // FeedButtonClickListener keeps that ad marked as dismissed.
    if (!isRefresh)
    {
      Iterator localIterator = fragment.cachedAdMap.keySet().iterator();

      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        if (fragment.adMap.containsKey(str))
          fragment.adMap.put(str, fragment.cachedAdMap.get(str));
      }
    }
  }

  @Override
  public void failure(RetrofitError error)
  {
    super.failure(error);
  }

  @Override
  public void success(Object ads , Response response)
  {
    onAdsLoaded((List<Ad>)ads, response);
  }
}
