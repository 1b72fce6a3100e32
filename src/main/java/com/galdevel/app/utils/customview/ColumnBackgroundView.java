/*
 * Draws a filled shape in backgroundColor. The left edge spans the full height, while the right
 * edge stops 60dp above the bottom, which gives a slanted lower border. One Path and one Paint are
 * reused and reset after every draw.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

public class ColumnBackgroundView extends View {
    private Path path;

    private Paint paint;

    private int backgroundColor;

    public ColumnBackgroundView(Context context) {
        super(context);
        initDrawing();
    }

    public ColumnBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawing();
    }

    public ColumnBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawing();
    }

    private void initDrawing() {
        backgroundColor = Color.parseColor("#ffffff");
        path = new Path();
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 每次绘制前都要先初始化路径

        path.moveTo(0,0);
        path.lineTo(0,getMeasuredHeight());
        // Example: 300px tall at density 2 puts the lower right corner at y = 180.
        path.lineTo(getMeasuredWidth(),getMeasuredHeight()-DisplayUtils.dpToPx(getContext(),60));
        path.lineTo(getMeasuredWidth(),0);
        path.close();

        // 设置绘制颜色
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);

        canvas.drawPath(path, paint);

        // Resetting lets the next onDraw start from an empty path; otherwise the shape would be
        // appended again on each frame.
        paint.reset();
        path.reset();
    }






    /**
     * The value goes straight to Paint.setColor, so it must be a resolved ARGB color int, not a
     * resource id.
     */
    public void setBackground(int colorRes) {
        this.backgroundColor = colorRes;
        invalidate();
    }
}
