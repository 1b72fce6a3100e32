/*
 * Eases animation progress out: input 0.5 maps to 1 + (-0.5)^5 = 0.96875, so most movement happens
 * early.
 */
package com.galdevel.app.utils.customview.SlidingUpPanel;

import android.view.animation.Interpolator;

final class QuartOutInterpolator implements Interpolator {
  // Ease-out curve: (t - 1)^5 + 1
  @Override
  public float getInterpolation(float input) {
    return (input = input - 1.0F) * input * input * input * input + 1.0F;
  }
}
