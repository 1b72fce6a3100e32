package com.galdevel.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galdevel.app.utils.DisplayUtils;

/**
 * The banner pager's dot indicator: a row of setNum dots, the selected one drawn in the bright
 * colour.
 */
public class DotView extends LinearLayout {
    /**
     * Width of each dot's view and radius of its circle, in pixels; DotItemView draws with them.
     */
    int width;
    int radius;
    DotSelectListener selectListener;

    private final DotClickListener clickListener = new DotClickListener(this);
    private final int selectedColor = Color.WHITE;
    private final int normalColor = Color.parseColor("#80FFFFFF");
    private int selectedIndex;

    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        radius = DisplayUtils.dpToPx(getContext(), 3);
        width = DisplayUtils.dpToPx(getContext(), 12);
    }

    /**
     * Replaces the dots with num new ones; the selected index is kept.
     */
    public void setNum(int num) {
        removeAllViews();
        for (int i = 0; i < num; i++) {
            DotItemView dot = new DotItemView(this, getContext(), i);
            dot.setOnClickListener(clickListener);
            addView(dot, new LayoutParams(width, radius * 2));
        }
        setSelected(selectedIndex);
    }

    public void setSelected(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((DotItemView) getChildAt(i)).setColor(i == index ? selectedColor : normalColor);
        }
    }
}
