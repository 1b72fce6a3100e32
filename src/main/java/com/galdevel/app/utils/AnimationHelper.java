package com.galdevel.app.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Shows and hides the spinning loading images, and makes the fade animations of the album pages.
 */
public class AnimationHelper {

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
        playAnimation(view);
    }

    public static void hideView(View view) {
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }

    /**
     * Spins the view about its centre, one turn a second, until it is hidden.
     */
    public static void playAnimation(View view) {
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }

    public static Animation createFadeInAnimation() {
        return createFade(0f, 1f);
    }

    public static Animation createFadeOutAnimation() {
        return createFade(1f, 0f);
    }

    private static Animation createFade(float from, float to) {
        Animation fade = new AlphaAnimation(from, to);
        fade.setDuration(300);
        return fade;
    }
}
