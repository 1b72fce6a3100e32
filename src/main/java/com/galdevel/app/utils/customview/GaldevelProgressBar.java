package com.galdevel.app.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The reading progress beside an album's pages: a track filled to progress / max of its length.
 * It fills from the top when the view is taller than wide, else from the left.
 */
public class GaldevelProgressBar extends View {
    private final Paint trackPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private int max = 100;
    private int progress;

    public GaldevelProgressBar(Context context) {
        super(context);
        init();
    }

    public GaldevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setColor(Color.parseColor("#33000000"));
        progressPaint.setColor(Color.parseColor("#FF3B30"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        if (max <= 0) {
            return;
        }
        float share = Math.max(0, Math.min(1f, progress / (float) max));
        if (height > width) {
            canvas.drawRect(0, 0, width, height * share, progressPaint);
        } else {
            canvas.drawRect(0, 0, width * share, height, progressPaint);
        }
    }
}
