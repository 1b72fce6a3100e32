package com.galdevel.app.utils.customview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that gives every scroll the same duration, set into a ViewPager to fix its paging
 * speed.
 */
public class FixedSpeedScroller extends Scroller {

    private int duration;

    /**
     * A null interpolator gives the Scroller's default one.
     */
    public FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
