/*
 * One dot, drawn as an anti-aliased circle sized from the owning DotView's width and radius
 * fields, in a color set from outside; its index lets DotClickListener report which dot was
 * tapped.
 */
package com.galdevel.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

class DotItemView extends View {
    final DotView dotView;
    private Paint paint=new Paint();
    private int color;
    private int index;

    public DotItemView(DotView dotView,Context context,int index) {
        super(context);
        this.dotView=dotView;
        paint.setAntiAlias(true);
        this.index=index;
    }

    public int getIndex(){
        return index;
    }

    public void setColor(int color) {
        // Redraws only on a real change; color starts at 0, which is transparent, until a
        // different color is set.
        if(color!=this.color) {
            this.color = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        // Center x is half the width and center y equals the radius, so the circle touches the top
        // edge; width 20 and radius 6 draw at (10, 6).
        canvas.drawCircle(dotView.width/2,dotView.radius,dotView.radius,paint);
    }
}
