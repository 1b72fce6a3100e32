package com.galdevel.app.utils.customview.SlidingUpPanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The sliding panel's container, as far as SettleRunnable needs it: it holds the drag state
 * (0 idle) that the settle runnable resets.
 */
public class SlidingUpPanelLayout extends FrameLayout {
    private int dragState;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setDragState(int state) {
        dragState = state;
    }
}
