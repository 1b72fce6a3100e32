package com.galdevel.app.utils.customview.AutoScrollViewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that turns to the next page by itself every interval, on a Handler, from
 * startAutoScroll until stopAutoScroll. After the last page it goes back to the first.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private final Handler handler = new Handler();
    private final Runnable scrollTask = new AutoScrollRunnable(this);

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        startAutoScroll((int) interval);
    }

    /**
     * The first page turn comes after delayTimeInMills, the later ones every interval.
     */
    public void startAutoScroll(int delayTimeInMills) {
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTimeInMills);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scrollTask);
    }

    /**
     * Turns one page and schedules the next turn.
     */
    void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int next = getCurrentItem() + 1;
            if (next < count) {
                setCurrentItem(next, true);
            } else {
                setCurrentItem(0, false);
            }
        }
        handler.postDelayed(scrollTask, interval);
    }
}
