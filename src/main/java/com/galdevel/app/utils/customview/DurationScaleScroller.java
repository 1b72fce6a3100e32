/*
 * Scroller that multiplies each duration passed to startScroll by durationScale, then hands the
 * scroll to the platform Scroller.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose scroll duration is scaled by a modifier
 */
public class DurationScaleScroller extends Scroller{

    /**
     * Factor applied to every scroll duration. At 1 the duration is unchanged; 0.5 would turn 600
     * ms into 300 ms.
     */
    private double durationScale = 1;

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is cast to int, so any fractional milliseconds are dropped.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}
