/*
 * Handles taps on home feed rows, chosen by row type. An album row opens SingleAlbumFragment with
 * the albums gathered from the feed and the tapped album's id. A topic row opens
 * TopicDetailsFragment with its id, title, position and the "hot" tag. An ad row collapses the ad
 * panel and reports the click through the fragment's onAdClicked, with an event name chosen by the
 * ad's label. Rows of any other type do nothing.
 */
package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.adapter.ItemSelectCallback;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.view.fragments.Album.SingleAlbumFragment;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;

class FeedItemClickListener implements ItemSelectCallback {
  final HomeFeedFragment fragment;

  FeedItemClickListener(HomeFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(int position) {
    // A tap that ClickUtil reports as too soon after the previous one is ignored before any
    // lookup.
    if (ClickUtil.isFastDoubleClick())
      return;
    Object localObject;
    if (this.fragment.feedItems.get(position).getType().equals("ALBUM")) {
      // Every album row in feedItems is appended to the fragment's albumList in feed order, and
      // that list is what SingleAlbumFragment receives along with the tapped album's id.
      for (int i = 0; i < this.fragment.feedItems.size(); i++)
        if (this.fragment.feedItems.get(i).getType().equals("ALBUM")) {
          localObject = this.fragment.feedItems.get(i).getAlbum();
          this.fragment.albumList.add((Album)localObject);
        }
      localObject = this.fragment.feedItems.get(position).getAlbum();
      this.fragment.addToParentMenu(SingleAlbumFragment.newInstance(this.fragment.albumList, ((Album)localObject).getId().intValue(), false));
      return;
    }
    if (this.fragment.feedItems.get(position).getType().equals("TOPIC")) {
      localObject = this.fragment.feedItems.get(position).getTopic();
      int j = ((TopicDetails)localObject).getId();
      localObject = ((TopicDetails)localObject).getTitle();
      this.fragment.addToParentMenu(TopicDetailsFragment.newInstance(Integer.valueOf(j), (String)localObject, position, "hot"));
      return;
    }
    if (this.fragment.feedItems.get(position).getType().equals("AD")) {
      this.fragment.feedAdapter.collapseAdPanel();
      // Ads are matched to the row by image string. Every ad in adList with that image triggers
      // onAdClicked, so two ads sharing an image are both reported. The third-slot label gives the
      // 3rd event, the ninth-slot label gives the 9th, and any other label gives the 15th.
      for (int i = 0; i < this.fragment.adList.size(); i++)
        if (this.fragment.adList.get(i).getImage().equals(this.fragment.feedItems.get(position).getImageString())) {
          localObject = this.fragment.adList.get(i);
          if (this.fragment.adList.get(i).getLabel().equals(HomeFeedFragment.THIRD_AD_LABEL)) {
            this.fragment.onAdClicked((Ad)localObject, true, "Stream_Ads_3rd_Clicked", this.fragment.getCurrentTag());
          } else if (this.fragment.adList.get(i).getLabel().equals(HomeFeedFragment.NINTH_AD_LABEL)) {
            this.fragment.onAdClicked((Ad)localObject, true, "Stream_Ads_9th_Clicked", this.fragment.getCurrentTag());
          } else {
            this.fragment.onAdClicked((Ad)localObject, true, "Stream_Ads_15th_Clicked", this.fragment.getCurrentTag());
          }
        }
    }
  }
}
