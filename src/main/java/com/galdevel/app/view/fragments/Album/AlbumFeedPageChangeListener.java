/*
 * Drives an album's page swipes in AlbumFeedFragment. state, currentPosition, lastPosition and
 * pastHalfway are kept across the three callbacks. dragFromLastPage and dragFromFirstPage are
 * stored on the fragment so onPageScrolled can act when a drag from an end page comes to rest. The
 * result is a new AlbumFeedFragment for a neighbouring feed entry, added through addToParentMenu.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.galdevel.app.adapter.AlbumPagerAdapter;
import com.umeng.analytics.MobclickAgent;

class AlbumFeedPageChangeListener implements ViewPager.OnPageChangeListener {

    final AlbumFeedFragment fragment;
    final AlbumPagerAdapter adapter;
    /**
     * Page last passed to onPageSelected; compared with pagesCount to detect a drag from the final
     * page, and the page to snap back to.
     */
    int currentPosition;
    /**
     * Set along with currentPosition in onPageSelected; a value of 0 marks a drag that starts on
     * the first page.
     */
    int lastPosition;
    /**
     * True when the latest dragged offset reached 0.5; checked when scrolling goes idle to decide
     * whether to snap back.
     */
    boolean pastHalfway;
    /**
     * Latest scroll state, so onPageScrolled moves the progress bar only while the user drags.
     */
    int state;

    AlbumFeedPageChangeListener(AlbumFeedFragment fragment, AlbumPagerAdapter pagerAdapter) {
        super();
        this.fragment = fragment;
        adapter = pagerAdapter;
        currentPosition = 0;
        lastPosition = 0;
        pastHalfway = false;
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        // Dragging hides the page controls and shows the progress bar.
        state = newState;
        if(newState == ViewPager.SCROLL_STATE_DRAGGING) {
            adapter.hidePageControls();
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        // dragFromLastPage is set only by a drag that begins when currentPosition equals
        // pagesCount; any other state change resets it to false.
        if(newState == ViewPager.SCROLL_STATE_DRAGGING && currentPosition == fragment.pagesCount) {
            fragment.dragFromLastPage = true;
        } else {
            fragment.dragFromLastPage = false;
        }
        if(newState == ViewPager.SCROLL_STATE_DRAGGING && lastPosition == 0) {
            fragment.dragFromFirstPage = true;
        } else {
            fragment.dragFromFirstPage = false;
        }
        if(newState == ViewPager.SCROLL_STATE_IDLE) {
            (new Handler()).postDelayed(new HideProgressTask(this), 1000L);
            // A drag that stopped short of halfway makes the adapter return to currentPosition
            // with no delay.
            if(!pastHalfway) {
                adapter.scrollToPageDelayed(currentPosition, 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Progress is 1-based and runs ahead past halfway: dragging from page 2 shows 3, then
            // 4 once the offset reaches 0.5.
            if(positionOffset >= 0.5D) {
                fragment.progressBar.setProgress(position + 2);
                pastHalfway = true;
            } else {
                fragment.progressBar.setProgress(position + 1);
                pastHalfway = false;
            }
        }
        // dragging past the last page opens the next feed entry
        if(position == fragment.pagesCount && positionOffset == 0.0F && positionOffsetPixels == 0 && fragment.dragFromLastPage && fragment.feedItems.size() > 1 + fragment.position) {
            // A next entry exists only when feedItems holds more than position + 1 items; e.g.
            // position 4 needs at least 6.
            int nextPosition = 1 + fragment.position;
            fragment.addToParentMenu(AlbumFeedFragment.newInstance(fragment.feedItems, nextPosition));
            // Clearing the flag keeps one overscroll from opening more than one fragment.
            fragment.dragFromLastPage = false;
        }
        // dragging before the first page opens the previous feed entry
        if(position == 0 && positionOffset == 0.0F && positionOffsetPixels == 0 && fragment.dragFromFirstPage && fragment.position - 1 >= 0) {
            int previousPosition = fragment.position - 1;
            fragment.addToParentMenu(AlbumFeedFragment.newInstance(fragment.feedItems, previousPosition));
            fragment.dragFromFirstPage = false;
            // Logs the new index at error level under the tag list.
            Log.e("list", (new StringBuilder()).append("****").append(previousPosition).toString());
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reaching index pagesCount sends an analytics event through MobclickAgent.
        if(position == fragment.pagesCount) {
            MobclickAgent.onEvent(fragment.getActivity(), "AlbumEndReached");
        }
        currentPosition = position;
        lastPosition = position;
        // The adapter scrolls to the selected page after a 300 ms delay, and the pager is set to
        // the same index.
        adapter.scrollToPageDelayed(position, 300);
        fragment.viewPager.setCurrentItem(position);
    }
}
