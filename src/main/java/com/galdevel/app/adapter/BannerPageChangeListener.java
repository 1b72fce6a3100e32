package com.galdevel.app.adapter;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected does anything: it forwards the position to updateIndicator, which wraps it into the
 * ad range.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final FeedAdapter owner;

    BannerPageChangeListener(FeedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
