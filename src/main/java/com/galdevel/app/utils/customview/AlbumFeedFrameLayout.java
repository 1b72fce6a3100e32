/*
 * Combines a loading header and a pager into one frame that supports drag-right-to-refresh.
 * onLayout picks up the children: child 0 is a RelativeLayout whose first child is the
 * ProgressBar, and child 1 is the ViewPager. When AlbumItemLoopViewPager's static scroll flag is
 * off and the pager is on item 0, a rightward horizontal drag is intercepted and shifts the whole
 * content right. From then on, onTouchEvent tracks the drag through lastX and scrollOffset. A
 * release past 50dp sets refreshing, calls the listener and parks the content at 50dp. It stays
 * there, with every touch consumed, until stopRefresh is called.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galdevel.app.utils.DisplayUtils;

/****
 * 包含进度条跟列表内容的一个帧布局
 * 实现了向右拖动刷新效果
 */
public class AlbumFeedFrameLayout extends FrameLayout {

    /**
     * Set in onLayout and shown only while a refresh is pending.
     */
    private ProgressBar progressBar;

    /**
     * Set in onLayout; its current item decides whether a drag may start the refresh gesture.
     */
    private ViewPager viewPager;

    /**
     * X of the last handled event; each move measures only the step from here and then advances
     * it, so scrollOffset adds up step by step.
     */
    private float lastX;

    /**
     * Y of the down event; vertical travel is measured from here for the whole gesture, not per
     * step.
     */
    private float downY;

    // 当前已经滚动的偏移量
    private float scrollOffset = 0;

    // 刷新监听
    private ActionCallback refreshListener;

    // 是否正在刷新
    private boolean refreshing = false;

    public AlbumFeedFrameLayout(Context context) {
        super(context);
    }

    public AlbumFeedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumFeedFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // While refreshing, this layout takes every touch so the pager cannot move; onTouchEvent
        // then consumes them as well.
        if (refreshing){
          return true;
        }
        // The flag is static and shared by all AlbumItemLoopViewPager instances; when it is true,
        // the refresh drag is bypassed entirely.
        if (AlbumItemLoopViewPager.isCanScrollEnabled()) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // 如果ViewPager正在显示第一个元素
            if (viewPager.getCurrentItem() == 0) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = ev.getX();
                        downY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 移动部分替换为滑动外部容器
                        float currentX = ev.getX();
                        float currentY = ev.getY();
                        float moveY = currentY - downY;
                        float moveX = currentX - lastX;
                        // 如果X轴位移大于Y，代表是水平滚动
                        if (Math.abs(moveX) > Math.abs(moveY)) {
                            // Example: 30px right and 10px down counts as horizontal;
                            // scrollBy(-30, 0) shifts the content 30px right and scrollOffset
                            // becomes 30.
                            if (moveX > 0) {
                                // 向右滑动，让整个布局滚动
                                scrollBy((int) -moveX, 0);
                                // scrollOffset holds the rightward shift as a positive number, the
                                // opposite sign of scrollX.
                                scrollOffset += moveX;
                                lastX = currentX;
                                // Returning true hands the rest of the gesture to onTouchEvent.
                                return true;
                            } else if (scrollOffset != 0) {
                                // 如果已经有滚动过，那么向左滑动时拦截事件以还原这部分位移
                                return true;
                            }
                        }
                        break;
                }
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int r, int b) {
        super.onLayout(changed, left, top, r, b);
        // The fields are filled only when at least two children exist; both touch handlers rely on
        // them being set.
        if (getChildCount() >= 2) {
            RelativeLayout loadingLayout = (RelativeLayout) getChildAt(0);
            progressBar = (ProgressBar) loadingLayout.getChildAt(0);
            viewPager = (ViewPager) getChildAt(1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 正在刷新中消费任何Touch事件
        if (refreshing) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                float currentX = ev.getX();
                float lengthX = currentX - lastX;
                // Example at density 3: the threshold is 150px, so offset 120 plus a final step of
                // 20 gives 140 and snaps back, while 160 starts a refresh. A sum exactly equal to
                // the threshold matches neither branch and leaves the scroll as it is.
                float endLimit = DisplayUtils.dpToPx(getContext(), 50);
                // 如果最后滑动距离不超过50dp，那么还原
                if (scrollOffset + lengthX < endLimit) {
                    scrollTo(0, 0);
                    progressBar.setVisibility(GONE);
                    scrollOffset = 0;
                } else if ((scrollOffset + lengthX) > endLimit) {
                    // 说明滑动距离足够，可以进行刷新
                    this.refreshing = true;
                    // 触发刷新动作
                    this.refreshListener.onAction();
                    scrollTo(-(int) endLimit, 0);
                    progressBar.setVisibility(VISIBLE);
                    scrollOffset = endLimit;
                }
                lastX = currentX;
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动滚动部分
                currentX = ev.getX();
                lengthX = currentX - lastX;
                // The drag is clamped to 0..80dp. Example: at 240px max, offset 200 plus step 60
                // pins at 240, and a leftward step past zero pins at 0.
                float scrollMax = DisplayUtils.dpToPx(getContext(), 80);
                // 如果移动距离大于最大距离限制，那么就定在最大距离上
                if (scrollOffset + lengthX > scrollMax) {
                    scrollTo(-(int) scrollMax, 0);
                    scrollOffset = scrollMax;
                } else if (scrollOffset + lengthX <= 0) {
                    scrollTo(0, 0);
                    scrollOffset = 0;
                } else {
                    scrollBy((int) -lengthX, 0);
                    scrollOffset += lengthX;
                }
                lastX = currentX;
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Ends the refresh that onAction started: the content moves back, the progress bar hides and
     * touches reach the pager again.
     */
    public void stopRefresh() {
        // Must be called once the refresh work ends; until then every touch is swallowed.
        refreshing = false;
        scrollTo(0, 0);
        progressBar.setVisibility(GONE);
        scrollOffset = 0;
    }

    /**
     * 设置刷新监听事件
     */
    public void setOnRefreshListener(ActionCallback onRefreshListener) {
        this.refreshListener = onRefreshListener;
    }
}
