package com.galdevel.app.adapter;

import android.support.v4.view.ed;

/**
 * Only b(int) does anything: it forwards the position to updateIndicator, which wraps it into the
 * ad range.
 */
class BannerPageChangeListener implements ed {
    final FeedAdapter owner;

    BannerPageChangeListener(FeedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void a(int i, float f, int j) {
    }

    @Override
    public void b(int i) {
        owner.updateIndicator(i);
    }

    @Override
    public void a(int i) {
    }
}
