/*
 * Runnable that asks the home feed fragment to load the feed page at its current pageOffset and
 * pageSize, with false as the third argument.
 */
package com.galdevel.app.view.fragments.Home;

class LoadAdsRunnable implements Runnable {
  final HomeFeedFragment fragment;

  LoadAdsRunnable(HomeFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.loadFeed(this.fragment.pageOffset, this.fragment.pageSize, false);
  }
}
