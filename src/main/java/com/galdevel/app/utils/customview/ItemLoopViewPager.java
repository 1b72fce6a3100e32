package com.galdevel.app.utils.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The looping pager of a product's photos; it loops as AlbumItemLoopViewPager does.
 */
public class ItemLoopViewPager extends AlbumItemLoopViewPager {

    public ItemLoopViewPager(Context context) {
        super(context);
    }

    public ItemLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
