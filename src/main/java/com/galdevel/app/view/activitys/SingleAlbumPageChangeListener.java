package com.galdevel.app.view.activitys;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdevel.app.adapter.AlbumPagerAdapter;

/**
 * Keeps the last value passed to onPageScrollStateChanged and the page passed to onPageSelected;
 * offsetPastHalf records whether the last offset seen while dragging reached 0.5.
 */
class SingleAlbumPageChangeListener implements ViewPager.OnPageChangeListener {

    final SingleAlbumActivity activity;
    final AlbumPagerAdapter adapter;
    int currentPage;
    int scrollState;
    boolean offsetPastHalf;

    SingleAlbumPageChangeListener(SingleAlbumActivity activity, AlbumPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;

        this.currentPage = 0;
        this.offsetPastHalf = false;

    }

    @Override
    public void onPageScrollStateChanged(int p0) {
        scrollState = p0;
        if (p0 == ViewPager.SCROLL_STATE_DRAGGING) {
            adapter.hidePageControls();
        }
        if (p0 == ViewPager.SCROLL_STATE_IDLE) {
            // The bar is hidden 1000 ms later by SingleAlbumHideRunnable; when offsetPastHalf is
            // false the adapter goes back to currentPage with 0 as the delay argument.
            new Handler().postDelayed(new SingleAlbumHideRunnable(this), 1000L);
            if (!offsetPastHalf) {
                adapter.scrollToPageDelayed(currentPage, 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int p0, float p1, int p2) {
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            activity.progressBar.setVisibility(View.VISIBLE);
            // Runs only while dragging: p0 = 2 with p1 = 0.3 sets progress 3; with p1 =
            // 0.6 it sets 4 and offsetPastHalf.
            if (p1 >= 0.5) {
                activity.progressBar.setProgress(p0 + 2);
                offsetPastHalf = true;
            } else {
                activity.progressBar.setProgress(p0 + 1);
                offsetPastHalf = false;
            }
        }
    }

    @Override
    public void onPageSelected(int p0) {
        // currentPage is what a later idle state with offsetPastHalf false scrolls back to.
        currentPage = p0;
        adapter.scrollToPageDelayed(p0, 300);
    }
}
