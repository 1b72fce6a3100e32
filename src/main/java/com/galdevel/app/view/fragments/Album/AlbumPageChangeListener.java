/*
 * Follows a ViewPager through an album's pages. While a drag is under way it shows the fragment's
 * page progress bar and sets it to the 1-based number of the page nearer the finger. Once the
 * pager goes idle it hides the bar a second later. It also marks drags that start on the first or
 * last page. If such a drag ends still pinned at that edge, it pushes a SingleAlbumFragment for
 * the previous or next entry of the fragment's albums list. The fragment's dragFromFirstPage and
 * dragFromLastPage flags carry that state between the callbacks.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    final SingleAlbumFragment fragment;
    /**
     * Index of the final page; selecting it logs an analytics event, and a drag starting on it can
     * open the next album.
     */
    final int lastPosition;
    /**
     * Compared with lastPosition to arm the next-album drag, and used as the page to snap back to
     * when a drag stops short.
     */
    int currentPosition;
    /**
     * Always set together with currentPosition in onPageSelected; only this copy decides whether a
     * drag starts on page 0.
     */
    int selectedPosition;
    int scrollState;
    /**
     * Set on each scroll step of a drag once the offset reaches half a page; false at idle means
     * the drag fell back to the current page.
     */
    boolean pastHalfway;

    AlbumPageChangeListener(SingleAlbumFragment singleAlbumFragment, int lastPosition) {
        this.fragment = singleAlbumFragment;
        this.lastPosition = lastPosition;
        this.currentPosition = 0;
        this.selectedPosition = 0;
        this.pastHalfway = false;
    }

    /**
     * Dragging arms dragFromLastPage only on the last page and dragFromFirstPage only at page 0.
     * Any other state clears both. Idle hides progress after 1000 ms and re-shows the page if the
     * drag stopped short of halfway.
     */
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            this.fragment.adapter.hidePageControls();
            this.fragment.pageProgressBar.setVisibility(View.VISIBLE);
        }
        if (state == ViewPager.SCROLL_STATE_DRAGGING && this.currentPosition == this.lastPosition) {
            this.fragment.dragFromLastPage = true;
        } else {
            this.fragment.dragFromLastPage = false;
        }
        if (state == ViewPager.SCROLL_STATE_DRAGGING && this.selectedPosition == 0) {
            this.fragment.dragFromFirstPage = true;
        } else {
            this.fragment.dragFromFirstPage = false;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            new Handler().postDelayed(new AlbumPageProgressHider(this), 1000);
            if (!this.pastHalfway) {
                this.fragment.adapter.scrollToPageDelayed(this.currentPosition, 0);
            }
        }
    }

    public void onPageSelected(int position) {
        if (position == this.lastPosition) {
            MobclickAgent.onEvent(this.fragment.getActivity(), "AlbumEndReached");
        }
        this.currentPosition = position;
        this.selectedPosition = position;
        // The adapter gets a 300 ms delay here, while the snap-back on idle in
        // onPageScrollStateChanged passes 0.
        this.fragment.adapter.scrollToPageDelayed(position, 300);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            this.fragment.pageProgressBar.setVisibility(View.VISIBLE);
            // Example: at position 2 with offset 0.7 the bar shows 4, the 1-based number of page
            // index 3; at offset 0.3 it shows 3.
            if (positionOffset >= 0.5d) {
                this.fragment.pageProgressBar.setProgress(position + 2);
                this.pastHalfway = true;
            } else {
                this.fragment.pageProgressBar.setProgress(position + 1);
                this.pastHalfway = false;
            }
        }
        // dragging past the last page opens the next album
        if (position == this.lastPosition && positionOffset == 0.0f && positionOffsetPixels == 0 && this.fragment.dragFromLastPage && this.fragment.findAlbumIndex() != -1 && this.fragment.findAlbumIndex() + 1 < this.fragment.albums.size()) {
            // The new fragment gets the whole albums list and the next album's id. Clearing the
            // flag stops later scroll calls in the same drag from adding a second fragment until a
            // new drag re-arms it.
            this.fragment.addToParentMenu(SingleAlbumFragment.newInstance(this.fragment.albums, this.fragment.albums.get(this.fragment.findAlbumIndex() + 1).getId(), false));
            this.fragment.dragFromLastPage = false;
        }
        // dragging before the first page opens the previous album
        if (position == 0 && positionOffset == 0.0f && positionOffsetPixels == 0 && this.fragment.dragFromFirstPage && this.fragment.findAlbumIndex() != -1 && this.fragment.findAlbumIndex() - 1 >= 0) {
            // Same as the next-album case, with the previous album's id; index 0 has no previous
            // album, so the bounds check above rejects it.
            this.fragment.addToParentMenu(SingleAlbumFragment.newInstance(this.fragment.albums, this.fragment.albums.get(this.fragment.findAlbumIndex() - 1).getId(), false));
            this.fragment.dragFromFirstPage = false;
        }
    }
}
