/*
 * Click handler for the splash image that opens the chosen ad through the fragment, passing the
 * fragment's tag and a fixed event label.
 */
package com.galdevel.app.view.fragments.Splash;

import android.view.View;

import com.galdevel.app.pojo.Ad;
import com.galdevel.app.utils.ClickUtil;

public class SplashAdClickListener implements View.OnClickListener {

    final SplashFragment fragment;
    private Ad ad;

    public SplashAdClickListener(SplashFragment fragment, Ad ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        // The tap is dropped whenever ClickUtil.isFastDoubleClick returns true.
        if (!ClickUtil.isFastDoubleClick())
            fragment.onAdClicked(ad, false, "Splash Ad Clicked", fragment.getCurrentTag());
    }

}
