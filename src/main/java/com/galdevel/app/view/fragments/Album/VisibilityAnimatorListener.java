package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Runs when the columns animation ends and sets toggleView and columnsExpanded according to its
 * direction.
 */
class VisibilityAnimatorListener implements Animator.AnimatorListener {
    final int startValue;
    final int endValue;
    final ColumnSelectFragment fragment;

    VisibilityAnimatorListener(ColumnSelectFragment fragment, int startValue, int endValue) {
        this.fragment = fragment;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Equal start and end values count as collapsing: the view is hidden and columnsExpanded is
        // cleared.
        if (startValue >= endValue) {
            fragment.toggleView.setVisibility(View.GONE);
            fragment.columnsExpanded = false;
        } else {
            fragment.toggleView.setVisibility(View.VISIBLE);
            // Alpha is on the 0–255 scale, so 154 is roughly 60% opaque.
            fragment.toggleView.getBackground().setAlpha(154);
            fragment.columnsExpanded = true;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
