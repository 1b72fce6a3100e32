/*
 * Paints a style-specific colored shape behind a card. setStyle picks the branch in onDraw, and
 * setPaintColor supplies the color with 80% alpha. REYKJAVIK draws a frame whose top band height
 * comes from setMessureHeight, which only grows. HONGKONG draws a yellow band, gradient strips and
 * tilted titles split by getSplitIndex. setStyle must be called before the first draw, and an
 * unknown style hides the view. surfaceCreated clears the will-not-draw flag so onDraw runs.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.DisplayUtils;

/**
 *用于绘制风格的自定义视图
 */
public class StyleView extends View implements SurfaceHolder.Callback2{

    private Paint paint;//画笔
    private String style;//风格
    private Rect bounds;//边界的Rect类
    private Path path;//路径对象

    private String hongKongTitle;//标题文本
    private String hongKongSubTitle;//子标题文本
    private int paintColor;//画笔颜色

    /**
     * Top band height for REYKJAVIK, starting at 149dp. The initializer runs after View's
     * constructor, so getContext() is already available.
     */
    private int measureHeight=DisplayUtils.dpToPx(getContext(),149);//测量高度

    /**
     * 设置测量高度
     * @param height
     */
    public void setMessureHeight(int height){
        // Only ever raises the height. At density 2 it starts at 298px, so a request of 250 is
        // ignored and one of 400 is kept.
        if(height>measureHeight)
            measureHeight=height;
    }

    public StyleView(Context context) {
        super(context);
        initObjects();
    }

    public StyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initObjects();
    }

    public StyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObjects();
    }

    /**
     * 初始化对象
     */
    private void initObjects(){
        paint = new Paint();
        path = new Path();
        bounds = new Rect();
    }

    /**
     * 设置绘制风格布局的画笔颜色
     * @param c
     */
    public void setPaintColor(String c){
        // c must be six hex digits without '#', and 'CC' adds 80% alpha, so '3366FF' gives
        // 0xCC3366FF. The value is read only in onDraw.
        paintColor=Color.parseColor("#CC"+c);
    }

    //判断是否要断句以及返回分割索引
    public int getSplitIndex(){
        int index=0;
        int maxLength=20;
        if(hongKongTitle!=null){
            char ch;
            int len=0;
            for(int i=0;i< hongKongTitle.length();i++){
                /**
                 * 长度大于20就返回分割索引
                 */
                if(len>maxLength){
                    index=i;
                    break;
                }
                ch= hongKongTitle.charAt(i);
                /**
                 * 大小写字母,长度加一
                 */
                if((ch>='A'&&ch<='Z')||(ch>='a'&&ch<='z')){
                    len+=1;
                    continue;
                }
                /**
                 * 数字，长度加一
                 */
                if((ch>='0'&&ch<='9')){
                    len++;
                    continue;
                }
                /**
                 * 空格，长度加一
                 */
                if(ch==' '){
                    len+=1;
                    continue;
                }
                /**
                 * 中文,长度加二
                 */
                if(ArticleTextUtils.isChineseChar(ch)){
                    len+=2;
                    continue;
                }
                /**
                 * 其他情况，长度加一
                 */
                len+=1;
            }
        }
        return index;
    }

    /**
     * 绘制标题(香港风格)
     *
     * @param canvas
     * @param paint
     */
    private void drawTitles(Canvas canvas, Paint paint, float top, int index) {
        if (TextUtils.isEmpty(hongKongSubTitle)
                && TextUtils.isEmpty(hongKongTitle)) {
            return;
        }
        // Clears the yellow color and any style left by onDraw.
        paint.reset();
        paint.setAntiAlias(true);//抗锯齿
        /**
         * 左、上边距与字号
         */
        int leftSpace = DisplayUtils.dpToPx(getContext(), 20);
        int topSpace = DisplayUtils.dpToPx(getContext(), 30);
        int mainTitleSpace = DisplayUtils.dpToPx(getContext(), 30);
        int subTitleSize = DisplayUtils.dpToPx(getContext(), 20);
        int x = leftSpace;
        float y = top + topSpace;
        paint.setColor(Color.BLACK);
        Rect txtRect = new Rect();
        canvas.rotate(-10, x + txtRect.exactCenterX(), y + txtRect.exactCenterY());
        paint.setStyle(Paint.Style.FILL);
        if (!TextUtils.isEmpty(hongKongSubTitle)) {
            paint.setTextSize(subTitleSize);
            canvas.drawText(hongKongSubTitle, x, y, paint);
        }
        if (!TextUtils.isEmpty(hongKongTitle)) {
            paint.setTextSize(mainTitleSpace);
            paint.setFakeBoldText(true);
            int lineSpace = DisplayUtils.dpToPx(getContext(), 5);
            // With index 10, the first ten characters sit 35dp below the subtitle baseline and the
            // rest 70dp below it.
            if (index != 0) {
                String strone = hongKongTitle.substring(0, index);
                String strtwo = hongKongTitle.substring(index,
                        hongKongTitle.length());
                canvas.drawText(strone, x, topSpace + y + lineSpace, paint);
                canvas.drawText(strtwo, x, (topSpace + lineSpace) * 2 + y, paint);
            } else {
                canvas.drawText(hongKongTitle, x, topSpace + y + lineSpace, paint);
            }

        }
        canvas.rotate(10, x + txtRect.exactCenterX(), y + txtRect.exactCenterY());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int width=getMeasuredWidth();

        int height=getMeasuredHeight();

        paint.setColor(paintColor);

        switch(style){
            case "PARIS":
                //左边距
                int left=0;
                //上边距
                int top=0;
                path.moveTo(left, top);
                // A quadrilateral whose top edge covers the first 1/7 of the width and whose right
                // side slants down to 6/7 at the bottom. At 700px wide, the top edge spans 0 to
                // 100 and the bottom edge 0 to 600.
                path.lineTo(left+width/7, top);
                path.lineTo(left+width*6/7, top+height);
                path.lineTo(left, top+height);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case "LONDON":
                top=0;
                // A triangle filling the lower-right half, below the diagonal from top-right to
                // bottom-left.
                path.moveTo(width, top);
                path.lineTo(0, height);
                path.lineTo(width, height);
                path.close();
                canvas.drawPath(path, paint);
                break;
            /**
             * 无字，颜色+圆形色块
             */
            case "OSLO":
                // Width 500 gives a radius of 200, centered in the view.
                canvas.drawCircle(width/2, height/2, width*2/5, paint);
                break;
            case "VIENNA":
                left=0;
                // A five-sided block along the bottom. The left edge runs from 5/8 to 41/46 of the
                // height, and the right edge rises to 5/12. Height 480 puts the left edge at 300
                // to 427 and the right top at 200.
                top=height*5/8;
                path.moveTo(left, top);
                path.lineTo(left, height*41/46);
                path.lineTo(width*2/5,height);
                path.lineTo(width, height);
                path.lineTo(width, height*5/12);
                path.close();
                canvas.drawPath(path, paint);
                break;
            /**
             * 无字，颜色+方形色块
             */
            case "REYKJAVIK":
                // A colored frame: a filled band from the top down to measureHeight, 23dp side
                // bars and a 34dp bottom band, plus a 5dp outline 10dp inside that frame.
                left=DisplayUtils.dpToPx(getContext(), 23);
                /**
                 * 底部边距
                 */
                int bottom=DisplayUtils.dpToPx(getContext(), 34);
                int space=DisplayUtils.dpToPx(getContext(), 10);
                int width2=DisplayUtils.dpToPx(getContext(), 5);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(width2);
                int left1=left+space;
                int top1=measureHeight+space;
                int right1=width-left-space;
                int bottom1=height-bottom-space;
                canvas.drawRect(left1, top1, right1, bottom1, paint);
                paint.setStyle(Paint.Style.FILL);
                bounds.set(0, 0, width,measureHeight);
                canvas.drawRect(bounds, paint);
                bounds.set(0, measureHeight, left,height-bottom);
                canvas.drawRect(bounds, paint);
                bounds.set(width-left, measureHeight, width,height-bottom);
                canvas.drawRect(bounds, paint);
                bounds.set(0, height-bottom, width, height);
                canvas.drawRect(bounds, paint);
                break;
            /**
             * 彩色渐变,支持断句
             */
            case "HONGKONG":
                // A fixed translucent yellow replaces paintColor. The band runs from 62.5% of the
                // height on the left to about 52% on the right, and is 125dp thick when the title
                // splits, 90dp otherwise. Height 960 starts it at 600 on the left and about 500 on
                // the right.
                paint.setColor(Color.parseColor("#CCFFFF00"));
                int index = getSplitIndex();
                float y=height*0.625f;//左侧起点高度
                float y2 =height*0.5208333f;//右侧起点高度
                int h = index!=0?DisplayUtils.dpToPx(getContext(), 125):DisplayUtils.dpToPx(getContext(), 90);
                path.moveTo(0, y);
                path.lineTo(width, y2);
                path.lineTo(width, y2 + h);
                path.lineTo(0, y + h);
                canvas.drawPath(path, paint);
                path.close();
                int padding = DisplayUtils.dpToPx(getContext(), 5);
                Drawable d = getResources().getDrawable(
                        R.drawable.hongkong_style_gradient);
                // The 73dp gradient strip is drawn once starting 66dp above the band's left start,
                // and again h minus 5dp lower.
                top = (int) y - DisplayUtils.dpToPx(getContext(), 66);
                int h2 = DisplayUtils.dpToPx(getContext(), 73);
                d.setBounds(0, top, width,
                        top + h2);
                d.draw(canvas);
                d.setBounds(0, top + h- padding, width,
                        top + h +h2 - padding);
                d.draw(canvas);
                drawTitles(canvas, paint, y, index);
                break;
            // Unknown styles draw nothing; the view hides itself instead.
            default:
                this.setVisibility(GONE);
        }

        /**
         * 调用reset()方法使画笔和路径回复为默认状态
         */
        paint.reset();
        // Path commands accumulate, so without this reset each draw would add a new shape to the
        // old ones.
        path.reset();
    }

    /**
     * 设置风格
     */
    public void setStyle(String s) {
        this.style = s;
    }

    /**
     * 设置香港标题
     */
    public void setHongKongTitle(String s){
        this.hongKongTitle = s;
    }

    /**
     * 设置香港二级标题
     */
    public void setHongKongSubTitle(String s) {
        this.hongKongSubTitle = s;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        /*
         * 清除不绘制标记，使onDraw得以执行
         */
        setWillNotDraw(false);
    }

    /**
     * Other surface events need no work.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {

    }
}
