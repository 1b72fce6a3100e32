/*
 * Draws a row of circles, one per page of the attached ViewPager's adapter, and redraws when the
 * pager reports a newly selected page. setViewPager makes this view the pager's listener and reads
 * the current item. onDraw counts the pages again on every draw, so an adapter change shows at the
 * next redraw. Without a pager or an adapter nothing is drawn.
 */
package com.galdevel.app.utils.customview.Indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.galdevel.app.utils.DisplayUtils;

/**
 * One circle per page of a ViewPager, centred in a row; the current page's circle is filled, the
 * others are outlined.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        super(context);
        init();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Radius and stroke width are given in dp and converted to pixels once, at construction.
        radius = DisplayUtils.dpToPx(getContext(), 3);
        fillPaint.setColor(Color.DKGRAY);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
    }

    /**
     * Follows the pager's page changes. A looping pager reports real positions through
     * setOnPageChangeListener, so this listener is set that way.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The pager keeps a single listener set this way, so any one set earlier through this
        // method is replaced.
        viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    private int getPageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float spacing = radius * 3;
        // With spacing of three radii and 3 pages, startX is the centre minus one spacing, so the
        // circles sit at centre − spacing, centre and centre + spacing.
        float startX = getWidth() / 2f - spacing * (count - 1) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // currentPage is the position the pager reported, so the filled circle matches only
            // when that position is a real page index.
            Paint paint = i == currentPage ? fillPaint : strokePaint;
            canvas.drawCircle(startX + i * spacing, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
