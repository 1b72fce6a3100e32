/*
 * RecyclerView whose touch handling reports vertical drags as unhandled: once a move goes more
 * than the touch slop vertically from the press point, onTouchEvent returns false.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class UnScrollableRecyclerView extends RecyclerView {

    /**
     * Distance in pixels that a move must exceed to count as a drag, scaled for the display.
     */
    private float touchSlop;

    public UnScrollableRecyclerView(Context context) {
        super(context);
        touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public UnScrollableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float downX;
    private float downY;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX=(int)ev.getRawX();
                downY=(int)ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY=(int) ev.getRawY();
                if((Math.abs(moveY-downY)>touchSlop)){
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
