/*
 * Handles a click on one ad image and reports which ad was chosen to the adapter's listener,
 * skipping fast repeat clicks.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.utils.ClickUtil;

class AdClickListener implements View.OnClickListener {
    final AdPagerAdapter owner;
    final int position;
    AdClickListener(AdPagerAdapter adapter,int position){
        owner=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            // The pager position can run past the list end, so the modulo wraps it: position 7
            // with three ads reports ad 1.
            owner.adClickListener.onValue(position % owner.ads.size());
        }
    }
}
