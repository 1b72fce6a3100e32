/*
 * Retries the home feed after a failure. When the network is available, it shows the top image
 * with an animation. Either way it hides the offline layout and requests the feed at the current
 * pageOffset and pageSize, with true as the third argument.
 */
package com.galdevel.app.view.fragments.Home;

import android.view.View;

import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;

class RetryClickListener implements View.OnClickListener {
  final HomeFeedFragment fragment;

  RetryClickListener(HomeFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (NetworkUtils.isNetworkAvailable(this.fragment.getActivity()))
      AnimationHelper.showView(this.fragment.topImage);
    this.fragment.offlineLayout.setVisibility(View.GONE);
    this.fragment.loadFeed(this.fragment.pageOffset, this.fragment.pageSize, true);
  }
}
