package com.galdevel.app.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc grows to the progress it is given, from 0 to 1, at a steady speed (a whole
 * turn takes FULL_TURN_MILLIS). Each step is reported to the callback, the target value exactly.
 */
public class GCProgressWheel extends View {
    private static final long FRAME_MILLIS = 16;
    private static final long FULL_TURN_MILLIS = 3000;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Runnable stepTask = new ProgressWheelStepRunnable(this);

    private float progress;
    private float targetProgress;
    /**
     * NaN until the first report, so the first step reports even a progress of 0.
     */
    private float reportedProgress = Float.NaN;
    private ProgressWheelCallback callback;

    public GCProgressWheel(Context context) {
        super(context);
        init();
    }

    public GCProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float width = getResources().getDisplayMetrics().density * 3;
        rimPaint.setColor(Color.parseColor("#44FFFFFF"));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        barPaint.setColor(Color.WHITE);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
    }

    public void setCallback(ProgressWheelCallback callback) {
        this.callback = callback;
    }

    /**
     * Moves the arc towards progress, clamped to 0..1.
     */
    public void setProgress(float progress) {
        targetProgress = Math.max(0f, Math.min(1f, progress));
        removeCallbacks(stepTask);
        postDelayed(stepTask, FRAME_MILLIS);
    }

    /**
     * One frame: moves the arc, reports a changed value, and schedules the next frame until the
     * target is reached.
     */
    void step() {
        // Like a wheel moved by its drawing, a hidden one stands still until it shows again.
        if (isAttachedToWindow() && !isShown()) {
            return;
        }
        float delta = (float) FRAME_MILLIS / FULL_TURN_MILLIS;
        if (Math.abs(targetProgress - progress) <= delta) {
            progress = targetProgress;
        } else {
            progress += progress < targetProgress ? delta : -delta;
        }
        invalidate();
        if (progress != reportedProgress) {
            reportedProgress = progress;
            if (callback != null) {
                callback.onProgressChanged(progress);
            }
        }
        // The callback may have set a new target; the next step is scheduled once either way.
        if (progress != targetProgress) {
            removeCallbacks(stepTask);
            postDelayed(stepTask, FRAME_MILLIS);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (progress != targetProgress && isShown()) {
            removeCallbacks(stepTask);
            postDelayed(stepTask, FRAME_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = rimPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, -90, progress * 360, false, barPaint);
    }
}
