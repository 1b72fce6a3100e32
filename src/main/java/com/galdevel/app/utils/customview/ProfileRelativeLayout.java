/*
 * RelativeLayout that claims every touch gesture for itself: onInterceptTouchEvent returns true
 * from the first event on, so children get no touch events and this layout's own onTouchEvent
 * handles them.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 拦截所有触摸事件
 */
public class ProfileRelativeLayout extends RelativeLayout{

    public ProfileRelativeLayout(Context context) {
        super(context);
    }

    public ProfileRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileRelativeLayout(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
