package com.galdevel.app.view.fragments.Album;

import android.view.MotionEvent;
import android.view.View;

/**
 * Resizes the column panel by dragging; a single tap only sets toggleRequested for the fragment to
 * act on.
 */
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
    public boolean onDown(MotionEvent motionevent)
    {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionevent)
    {
    }

    @Override
    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        // The scroll distance f1 is subtracted, so dragging down grows the panel; e.g. height 400
        // and f1 of -50 gives 450.
        float f2 = (float)fragment.ColumnsViewGroup.getMeasuredHeight() - f1;
        // Height is clamped to collapsedHeight..expandedHeight; reaching a bound shows or hides
        // toggleView and records it in initialLayout.
        if (f2 > (float)fragment.expandedHeight)
        {
            f2 = fragment.expandedHeight;
            fragment.toggleView.setVisibility(View.VISIBLE);
            fragment.toggleView.getBackground().setAlpha(154);
            fragment.initialLayout = true;
        } else
        if (f2 < (float)fragment.collapsedHeight)
        {
            f2 = fragment.collapsedHeight;
            fragment.toggleView.setVisibility(View.GONE);
            fragment.initialLayout = false;
        }
        android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(fragment.ColumnsViewGroup.getMeasuredWidth(), (int)f2);
        fragment.ColumnsViewGroup.setLayoutParams(layoutparams);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionevent)
    {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionevent)
    {
        fragment.toggleRequested = true;
        return true;
    }
}
