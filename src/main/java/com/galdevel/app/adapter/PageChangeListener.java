/*
 * Tracks scrolling in one album's vertical pager to drive its progress bar and keep pages snapped.
 * While dragging, page controls are hidden and the bar follows whichever page fills more than half
 * the view. When scrolling stops, the bar hides one second later. If the last drag never passed
 * halfway, the inner adapter scrolls back to the current page. A selected page becomes current and
 * is scrolled to with a delay of 300, and reaching lastIndex logs an analytics event.
 */
package com.galdevel.app.adapter;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.umeng.analytics.MobclickAgent;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final AlbumPagerAdapter2 owner;

    final GaldevelProgressBar progressBar;
    final int lastIndex;
    final AlbumPagerAdapter pagerAdapter;
    PageChangeListener(AlbumPagerAdapter2 adapter2, GaldevelProgressBar progressBar, int lastIndex, AlbumPagerAdapter pagerAdapter){
        this.owner=adapter2;

        this.progressBar=progressBar;
        this.lastIndex=lastIndex;
        this.pagerAdapter=pagerAdapter;
        currentPage = 0;
        advanceNext = false;
    }
    int currentPage;
    int scrollState;

    boolean advanceNext;

    // scroll state changed
    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pagerAdapter.hidePageControls();
            progressBar.setVisibility(View.VISIBLE);
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            final Handler handler = new Handler();
            handler.postDelayed(new HideProgressTask(this), 1000);

            // if not scrolled to the other page, scroll back.
            if (!advanceNext) {
                pagerAdapter.scrollToPageDelayed(currentPage, 0);
            }
        }
    }

    // page scrolled
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            // Dragging from page 2 with offset 0.6 sets the bar to 4 and marks an advance; offset
            // 0.3 sets it to 3.
            if (positionOffset >= 0.5) {
                progressBar.setProgress(position + 2);
                advanceNext = true;
            } else {
                progressBar.setProgress(position + 1);
                advanceNext = false;
            }
        }
    }

    // page selected
    @Override
    public void onPageSelected(int position) {
        if (position == lastIndex) {
            MobclickAgent.onEvent(owner.context, "AlbumEndReached");
        }
        currentPage = position;
        pagerAdapter.scrollToPageDelayed(position, 300);
    }
}
