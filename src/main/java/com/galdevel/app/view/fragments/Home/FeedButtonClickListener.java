/*
 * Handles the action button on a home feed row. Album and topic rows open the column or topic
 * picker in the parent menu and log an analytics event. Any other row is treated as an ad and
 * needs a logged-in user. Pressing that ad's button dismisses it: the fragment's per-slot
 * dismissed flag is set, adMap moves the image from its "new" state to the matching "click" state,
 * and the row is removed from feedItems before the adapter is refreshed.
 */
package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.adapter.ActionCallback;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.view.fragments.Album.ColumnSelectFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.Topic.TopicSelectFragment;
import com.umeng.analytics.MobclickAgent;

class FeedButtonClickListener implements ActionCallback {
  final HomeFeedFragment fragment;

  FeedButtonClickListener(HomeFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // Drops a tap that ClickUtil reports as too close to the previous one, so a double tap cannot
    // open two pickers or remove two rows in turn.
    if (ClickUtil.isFastDoubleClick()) {
      return;
    }
    if (this.fragment.feedItems.get(position).getType().equals("ALBUM")) {
      this.fragment.addToParentMenu(ColumnSelectFragment.newInstance(0, false, true));
      MobclickAgent.onEvent(this.fragment.getActivity(), "Home_V3_Album_Button_Clicked");
    } else if (this.fragment.feedItems.get(position).getType().equals("TOPIC")) {
      this.fragment.addToParentMenu(TopicSelectFragment.newInstance(false));
      MobclickAgent.onEvent(this.fragment.getActivity(), "Home_V3_Topic_Button_Clicked");
    } else {
      // A logged-out user is sent to the login screen, and the ad row stays in the list untouched.
      if (!AccountManager.isLoggedIn()) {
        this.fragment.addToParentMenu(LoginAndRegistFragment.newInstance(false));
        return;
      }
      // The state the row's ad was placed with picks the slot's flag, event and adMap state:
      // third, ninth, or anything else as fifteenth. The state is keyed by the row's image string.
      String adSlot = this.fragment.adMap.get(this.fragment.feedItems.get(position).getImageString());
      if ("newThree".equals(adSlot)) {
        this.fragment.thirdAdDismissed = true;
        MobclickAgent.onEvent(this.fragment.getActivity(), "Stream_Ads_3rd_Blocked");
        this.fragment.adMap.put(this.fragment.feedItems.get(position).getImageString(), "clickThree");
      } else if ("newNine".equals(adSlot)) {
        this.fragment.ninthAdDismissed = true;
        MobclickAgent.onEvent(this.fragment.getActivity(), "Stream_Ads_9th_Blocked");
        this.fragment.adMap.put(this.fragment.feedItems.get(position).getImageString(), "clickNine");
      } else {
        this.fragment.fifteenthAdDismissed = true;
        MobclickAgent.onEvent(this.fragment.getActivity(), "Stream_Ads_15th_Blocked");
        this.fragment.adMap.put(this.fragment.feedItems.get(position).getImageString(), "clickFifteen");
      }
      // The panel is collapsed and the row is removed before notifyDataSetChanged, so the adapter
      // rebinds from the shortened list. Rows after this position shift up by one.
      this.fragment.feedAdapter.collapseAdPanel();
      this.fragment.feedItems.remove(position);
      this.fragment.feedAdapter.notifyDataSetChanged();
    }
  }
}
