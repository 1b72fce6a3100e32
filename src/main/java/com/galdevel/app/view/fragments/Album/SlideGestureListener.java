/*
 * Turns vertical drags into live resizing of the column panel. Each scroll event sets
 * ColumnsViewGroup's height from its current measured height. A single tap only sets
 * toggleRequested, and other gestures are ignored.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.MotionEvent;
import android.view.View;

class SlideGestureListener
    implements android.view.GestureDetector.OnGestureListener
{
    final ColumnSelectFragment fragment;

    SlideGestureListener(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // The scroll distance distanceY is subtracted, so dragging down grows the panel; e.g.
        // height 400 and distanceY of -50 gives 450.
        float height = (float)fragment.ColumnsViewGroup.getMeasuredHeight() - distanceY;
        // Height is clamped to collapsedHeight..expandedHeight; reaching a bound shows or hides
        // toggleView and records it in columnsExpanded.
        if (height > (float)fragment.expandedHeight)
        {
            height = fragment.expandedHeight;
            fragment.toggleView.setVisibility(View.VISIBLE);
            // The toggle view's background becomes partly opaque, at an alpha of 154 out of 255.
            fragment.toggleView.getBackground().setAlpha(154);
            fragment.columnsExpanded = true;
        } else
        if (height < (float)fragment.collapsedHeight)
        {
            height = fragment.collapsedHeight;
            fragment.toggleView.setVisibility(View.GONE);
            fragment.columnsExpanded = false;
        }
        // A fresh FrameLayout.LayoutParams is built on each event from the measured width and the
        // clamped height cast to int, so 450.0 becomes 450.
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(fragment.ColumnsViewGroup.getMeasuredWidth(), (int)height);
        fragment.ColumnsViewGroup.setLayoutParams(layoutParams);
        // Returning true consumes the scroll event.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // The tap is only recorded; the panel size is not changed here.
        fragment.toggleRequested = true;
        return true;
    }
}
