/*
 * Builds a rectangular drawable that fades a single colour from fully transparent up to that
 * colour's own alpha. The colour stops are computed here, and GradientShaderFactory turns them
 * into a LinearGradient scaled to the drawable's bounds whenever it is resized.
 */
package com.galdevel.app.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

/**
 * 渐变的shapeDraw
 */
public class GradientDrawables {

    /**
     * Limits value to the range from min to max.
     */
    private static float clamp(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * @param colors  color
     * @param steps   color数量
     */
    public static Drawable createGradientDrawable(int colors, int steps,
                                                  int gravity) {

        // At least two stops are kept, so steps - 1 in the ratio below is never zero.
        steps = Math.max(steps, 2);

        PaintDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());

        final int[] pixels = new int[steps];

        final int r = Color.red(colors);
        final int g = Color.green(colors);
        final int b = Color.blue(colors);
        final int a = Color.alpha(colors);

        // Alpha follows a cubic curve, so the fade stays faint and rises near the end: with 4
        // steps and alpha 255 the ratios are 0, 1/27, 8/27 and 1, which give alphas 0, 9, 75 and
        // 255.
        for (int i = 0; i < steps; i++) {
            float ratio = clamp(0f, 1f, (float) Math.pow((float) i
                    / (float) (steps - 1), 3));

            pixels[i] = Color.argb((int) (a * ratio), r, g, b);
        }

        // The ends are fractions of width and height. The last, most opaque stop lands on the side
        // named by the gravity; for LEFT the line runs from x = 1 to x = 0. An axis that matches
        // neither case keeps 0 for both of its ends.
        float startX = 0, endX = 0, startY = 0, endY = 0;

        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                startX = 1f;
                endX = 0f;
                break;

            case Gravity.RIGHT:
                startX = 0f;
                endX = 1f;
                break;
        }

        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                startY = 1f;
                endY = 0f;
                break;

            case Gravity.BOTTOM:
                startY = 0f;
                endY = 1f;
                break;
        }

        drawable.setShaderFactory(new GradientShaderFactory(startX, startY,
                endX, endY, pixels));

        return drawable;
    }

}
