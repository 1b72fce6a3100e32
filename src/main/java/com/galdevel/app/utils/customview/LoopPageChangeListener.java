package com.galdevel.app.utils.customview;

import android.support.v4.view.ViewPager;

/**
 * Registered on AlbumItemLoopViewPager itself. It hands the caller's listener real positions, and
 * once a swipe settles on one of the two fake end pages it jumps, without animation, to the real
 * page that shows the same content, so the pager wraps at both ends.
 */
class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
    final AlbumItemLoopViewPager pager;
    private int innerPosition = -1;
    private int realPosition = -1;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    LoopPageChangeListener(AlbumItemLoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pager.loopAdapter != null && pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrolled(pager.loopAdapter.toRealPosition(position),
                    positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        innerPosition = position;
        if (pager.loopAdapter == null) {
            return;
        }
        int real = pager.loopAdapter.toRealPosition(position);
        // The jump from a fake end to its real page selects the same real page again; that is
        // reported once.
        if (real != realPosition) {
            realPosition = real;
            if (pager.pageChangeListener != null) {
                pager.pageChangeListener.onPageSelected(real);
            }
        }
        // A drag that ends exactly on a fake end page is selected after the pager went idle.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            jumpFromFakeEnd();
        }
    }

    /**
     * On one of the two fake end pages, jumps without animation to the real page with the same
     * content.
     */
    private void jumpFromFakeEnd() {
        LoopPagerAdapter adapter = pager.loopAdapter;
        if (adapter != null && adapter.getCount() > 0
                && (innerPosition == 0 || innerPosition == adapter.getCount() - 1)) {
            pager.setCurrentItem(adapter.toRealPosition(innerPosition), false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            jumpFromFakeEnd();
        }
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
