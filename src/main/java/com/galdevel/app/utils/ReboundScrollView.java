/*
 * A ScrollView that lets its first child be dragged past the top or bottom edge and springs it
 * back on release. dispatchTouchEvent notes at ACTION_DOWN whether the content sits at an edge,
 * shifts the child by half the finger's travel while pulling, and on ACTION_UP animates it back.
 * onLayout keeps originalRect, the child's resting bounds, which every shift and the return are
 * measured from. Every event is still passed on to ScrollView, so normal scrolling continues.
 */
package com.galdevel.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {
    /**
     * Set only in onFinishInflate; while it is null, touches go straight to the plain ScrollView
     * handling.
     */
    private View child;
    private Rect originalRect = new Rect();
    private float touchStartY;
    private boolean atTop = false;
    private boolean atBottom = false;
    private boolean pulling = false;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否scroll顶部
     *
     * @return boolean
     */
    private boolean isAtTop() {
        // The second test also holds when the content is shorter than the view, so short content
        // counts as both at top and at bottom.
        return getScrollY() == 0 || child.getHeight() < getHeight() + getScrollY();

    }

    /**
     * Scroll是否到底部
     *
     * @return boolean
     */
    private boolean isAtBottom() {
        return child.getHeight() <= getHeight() + getScrollY();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (child == null) {
            return super.dispatchTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                    touchStartY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (atTop || atBottom) {
                        int distance = (int) (ev.getY() - touchStartY);
                        // When both edges hold, as with short content, a drag in either direction
                        // moves the child.
                        if ((atTop && distance > 0) || (atBottom && distance < 0) || (atBottom && atTop)) {
                            // Halving gives resistance: a 100 px drag moves the child 50 px.
                            int offset = (int) (distance * 0.5f);
                            child.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom + offset);
                            pulling = true;
                        }

                    } else {
                        // While away from an edge, the start point follows the finger, so a pull
                        // is measured from where the edge was reached and not from the original
                        // touch-down.
                        touchStartY = ev.getY();
                        atTop = isAtTop();
                        atBottom = isAtBottom();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pulling) {
                        // The animation runs from the dragged top toward the resting top over 300
                        // ms; the child is then laid out back in originalRect and the flags are
                        // reset for the next touch.
                        TranslateAnimation animation = new TranslateAnimation(0, 0, child.getTop(), originalRect.top);
                        animation.setDuration(300);
                        child.startAnimation(animation);

                        child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                        atTop = false;
                        atBottom = false;
                        pulling = false;
                    }
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0)
            child = getChildAt(0);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recorded after every layout pass, so pulls and the return use the current resting
        // bounds.
        super.onLayout(changed, l, t, r, b);
        if (child != null)
            originalRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());

    }
}
