package com.galdevel.app.view.fragments.Home;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Listener to apply the animated background color to the album layout
 *
 */
class BackgroundColorListener implements ValueAnimator.AnimatorUpdateListener {
    final HomeFragment fragment;

    BackgroundColorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The animated value must be an Integer colour, or the cast fails.
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        this.fragment.albumBackgroundLayout.setBackgroundColor(((Integer) animation.getAnimatedValue()).intValue());
    }
}
