/*
 * Holds the gradient's end points as fractions of the shape's size. Each time the drawable is
 * resized, it scales them to pixels and builds a LinearGradient over the stored colour stops.
 */
package com.galdevel.app.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    final float startXFactor;
    final float startYFactor;

    final float endXFactor;
    final float endYFactor;
    final int[] colors;

    GradientShaderFactory(float startX, float startY, float endX, float endY, int[] pixels) {
        startXFactor = startX;
        startYFactor = startY;

        endXFactor = endX;
        endYFactor = endY;

        colors = pixels;
    }

    /**
     * With a width of 200, a start factor of 1 and an end factor of 0, x runs from 200 to 0. Null
     * positions spread the colours evenly, and CLAMP repeats the end colours past the line.
     */
    @Override
    public Shader resize(int width, int height) {
        final float startX = width * startXFactor;
        final float startY = height * startYFactor;

        final float endX = width * endXFactor;
        final float endY = height * endYFactor;

        return new LinearGradient(startX, startY, endX, endY,
                colors, null, Shader.TileMode.CLAMP);
    }

}
