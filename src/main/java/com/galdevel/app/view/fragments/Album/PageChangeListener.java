package com.galdevel.app.view.fragments.Album;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Tracks dragging on CollectAlbumFragment's pager and drives pageProgressBar from it. When endPage
 * is selected, an analytics event is logged.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    int scrollState;
    int lastPage;
    int selectedPage;
    boolean passedHalf;
    final CollectAlbumFragment fragment;
    final int endPage;

    PageChangeListener(CollectAlbumFragment fragment, int endPage) {
        this.fragment = fragment;
        this.endPage = endPage;
        lastPage = 0;
        selectedPage = 0;
        passedHalf = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.adapter.hidePageControls();
            fragment.pageProgressBar.setVisibility(View.VISIBLE);
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            new Handler().postDelayed(new HideProgressRunnable(this), 1000);
            // If the drag was released before crossing half a page, lastPage is selected again
            // with no delay.
            if (!passedHalf) {
                fragment.adapter.scrollToPageDelayed(lastPage, 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.pageProgressBar.setVisibility(View.VISIBLE);
            // Progress is one-based. At position 2, an offset of 0.6 gives progress 4 and an
            // offset of 0.3 gives 3.
            if (positionOffset >= 0.5) {
                fragment.pageProgressBar.setProgress(position + 2);
                passedHalf = true;
            } else {
                fragment.pageProgressBar.setProgress(position + 1);
                passedHalf = false;
            }
        }
    }

    @Override
    public void onPageSelected(int page) {
        if (page == endPage) {
            MobclickAgent.onEvent(fragment.getActivity(), "AlbumEndReached");
        }

        lastPage = page;
        selectedPage = page;
        fragment.adapter.scrollToPageDelayed(page, 300);
    }
}
