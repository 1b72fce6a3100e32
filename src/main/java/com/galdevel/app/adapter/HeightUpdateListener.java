/*
 * Applies each animated integer as the view's layout height and reassigns the params so the view
 * is laid out again; collapseView, for example, steps a 300 height down to 0.
 */
package com.galdevel.app.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;

    HeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int val = ((Integer) animator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = val;
        view.setLayoutParams(layoutParams);
    }
}
