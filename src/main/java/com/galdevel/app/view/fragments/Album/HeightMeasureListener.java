/*
 * Computes the column panel's expanded height once, after a layout pass. The result is half the
 * measured frame height plus 100dp when the back button is shown, or plus 130dp otherwise.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.utils.DisplayUtils;

class HeightMeasureListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{
    final ColumnSelectFragment fragment;

    HeightMeasureListener(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public void onGlobalLayout()
    {
        // The listener removes itself first, so later layouts never recompute the height. A 1600px
        // frame with 100dp equal to 300px gives 1100.
        fragment.measureFrameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (fragment.showBackButton)
            fragment.expandedHeight = fragment.measureFrameLayout.getMeasuredHeight() / 2 + DisplayUtils.dpToPx(fragment.getActivity(), 100F);
        else
            fragment.expandedHeight = fragment.measureFrameLayout.getMeasuredHeight() / 2 + DisplayUtils.dpToPx(fragment.getActivity(), 130F);
    }
}
