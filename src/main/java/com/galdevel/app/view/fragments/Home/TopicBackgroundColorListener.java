package com.galdevel.app.view.fragments.Home;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Listener to apply the animated background color to the topic container
 *
 */
class TopicBackgroundColorListener implements ValueAnimator.AnimatorUpdateListener {
    final HomeFragment fragment;

    TopicBackgroundColorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The animated value must be an Integer colour, or the cast fails. It is applied to
     * topicBackgroundLayout.
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.topicBackgroundLayout.setBackgroundColor(((Integer) animation.getAnimatedValue()).intValue());
    }
}
