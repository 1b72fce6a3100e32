/*
 * Draws a 270-degree arc inside the view and turns it on the view's message queue. start posts the
 * spin task, each spin moves the start angle by 6 degrees, redraws and reposts itself while
 * running is set, and stop clears the flag and removes the pending task. At 6 degrees about every
 * 16 ms, a full turn takes 60 frames, close to one second.
 */
package com.galdevel.app.utils.customview.CircleProgess;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

/**
 * The loading spinner: an arc that turns round the centre from start until stop.
 */
public class CircleProgress extends View {
    private static final long FRAME_MILLIS = 16;
    private static final int DEGREES_PER_FRAME = 6;
    private static final int SWEEP = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Runnable spinTask = new CircleSpinRunnable(this);
    private int startAngle;
    private boolean running;

    public CircleProgress(Context context) {
        super(context);
        init();
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#4285F4"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 4));
    }

    public void start() {
        // The flag stops a second start from posting a second task, which would double the turning
        // speed.
        if (!running) {
            running = true;
            postDelayed(spinTask, FRAME_MILLIS);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(spinTask);
    }

    /**
     * Turns the arc one step and schedules the next while running.
     */
    void spin() {
        if (running) {
            // Modulo keeps the angle in 0..354; for example 354 + 6 wraps to 0.
            startAngle = (startAngle + DEGREES_PER_FRAME) % 360;
            invalidate();
            postDelayed(spinTask, FRAME_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the round-capped stroke inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, startAngle, SWEEP, false, paint);
    }
}
