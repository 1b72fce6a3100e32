/*
 * Animation listener that copies each animated colour value, cast to Integer, onto the home feed's
 * refresh banner as its background.
 */
package com.galdevel.app.view.fragments.Home;

import com.nineoldandroids.animation.ValueAnimator;

class BannerColorListener implements ValueAnimator.AnimatorUpdateListener {
    final HomeFeedFragment feedFragment;

    BannerColorListener(HomeFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        feedFragment.refreshBanner
                .setBackgroundColor((Integer) animator.getAnimatedValue());

    }
}
