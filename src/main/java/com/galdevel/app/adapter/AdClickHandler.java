/*
 * Handles a tap on banner ad i. URL targets open the in-app shop page and other targets go to the
 * fragment. Every tap is tracked, and a ToggleState visibility event is posted unless the target
 * type is TOPIC.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.utils.OnValueListener;
import com.galdevel.app.utils.event.ToggleState;

class AdClickHandler implements OnValueListener {
    final FeedAdapter owner;

    AdClickHandler(FeedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onValue(int i) {
        if (owner.ads.get(i).getTarget().getType().equals("URL")) {
            owner.onAdClicked(owner.ads, i, "Home Ad Clicked");
        } else {
            owner.fragment.onAdItemClicked(owner.ads, i, owner.adFlag, "Home Ad Clicked", owner.pageSource);
        }
        owner.trackAdClick(i);
        if (!owner.ads.get(i).getTarget().getType().equals("TOPIC")) {
            de.greenrobot.event.EventBus.getDefault().post(new ToggleState().setVisible(true));
        }
    }
}
