package com.galdevel.app.view.fragments.Album;

import android.widget.FrameLayout;

import com.nineoldandroids.animation.ValueAnimator;

class ColumnsHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final ColumnSelectFragment fragment;

    ColumnsHeightListener(ColumnSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; a float animator would throw
        // ClassCastException here.
        int val = (Integer) valueAnimator.getAnimatedValue();
        // A fresh LayoutParams replaces the old one, keeping the measured width, so any earlier
        // margins or gravity are dropped.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(fragment.ColumnsViewGroup.getMeasuredWidth(), val);
        fragment.ColumnsViewGroup.setLayoutParams(layoutParams);
    }
}
