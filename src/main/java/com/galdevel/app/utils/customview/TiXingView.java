/*
 * ImageView that clips its drawing to a trapezoid and paints its bitmap itself. The left edge
 * spans the full height and the right edge stops 50dp above the bottom, so the lower edge slants
 * upward to the right.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galdevel.app.utils.DisplayUtils;

/**
 * 按梯形裁剪的图片视图
 */
public class TiXingView extends ImageView {

    private Path clipPath;
    private Paint paint;

    public TiXingView(Context context) {
        super(context);
        initObjects();
    }

    public TiXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initObjects();
    }

    public TiXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObjects();
    }

    //初始化对象
    private void initObjects(){
        clipPath = new Path();
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.moveTo(0, 0);
        clipPath.lineTo(0, getMeasuredHeight());
        // At density 2 and 400px high, the bottom-right corner is at 300.
        clipPath.lineTo(getMeasuredWidth(),getMeasuredHeight()-DisplayUtils.dpToPx(getContext(),50));
        clipPath.lineTo(getMeasuredWidth(), 0);
        clipPath.close();
        canvas.clipPath(clipPath);
        // The clip is already applied, so resetting lets the next draw rebuild the path from
        // scratch.
        clipPath.reset();
        Drawable drawable = getDrawable();
        if (drawable==null||getWidth()==0||getHeight()==0||!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap=((BitmapDrawable)drawable).getBitmap();
        if(bitmap!=null){
            // Each draw copies the bitmap into a new ARGB_8888 bitmap before drawing it.
            bitmap=bitmap.copy(Bitmap.Config.ARGB_8888, true);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
