/*
 * Wraps whatever adapter it is given in LoopPagerAdapter and converts between the real positions
 * callers use and the adapter's inner positions. Its own LoopPageChangeListener is registered with
 * the superclass. An outside listener is only stored in pageChangeListener and does not replace
 * it. setCanScroll sets both this instance's scrolling and a static flag that AlbumFeedFrameLayout
 * reads.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class AlbumItemLoopViewPager extends ViewPager {
    LoopPagerAdapter loopAdapter;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Registered in both constructors through super.setOnPageChangeListener.
     */
    private ViewPager.OnPageChangeListener loopPageListener = new LoopPageChangeListener(this);

    // 是否开启循环Adapter的边界缓存
    private boolean boundaryCaching = false;

    /**
     * Static, so the most recent setCanScroll call on any instance sets it for all of them.
     */
    private static boolean globalCanScroll = false;

    // 是否scroll True:这个ViewPager可以滚动 False:这个ViewPager会失去滚动焦点，但是不代表它不会接受到事件
    private boolean canScroll = true;

    public AlbumItemLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    public AlbumItemLoopViewPager(Context context) {
        super(context);
        initPageListener();
    }

    public static boolean isCanScrollEnabled(){
        return globalCanScroll;
    }

    private void initPageListener() {
        super.setOnPageChangeListener(loopPageListener);
    }

    /**
     * 返回被循环Adapter包装的原始Adapter
     */
    @Override
    public PagerAdapter getAdapter() {
        // Gives back the unwrapped adapter, or null before setAdapter.
        return loopAdapter != null ? loopAdapter.getRealAdapter()
                : loopAdapter;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return this.canScroll ? super.canScrollHorizontally(direction) : false;
    }

    @Override
    public int getCurrentItem() {
        // Reports 0 while no adapter is set.
        return loopAdapter != null ? loopAdapter.toRealPosition(super
                .getCurrentItem()) : 0;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = new LoopPagerAdapter(adapter);
        // Caching is set before the adapter reaches super, so the first pages are built with it.
        loopAdapter.setBoundaryCaching(boundaryCaching);
        super.setAdapter(loopAdapter);
        setCurrentItem(0, false);
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (loopAdapter != null) {
            loopAdapter.setBoundaryCaching(flag);
        }
    }

    public void setCanScroll(boolean canScroll) {
        AlbumItemLoopViewPager.globalCanScroll = canScroll;
        this.canScroll = canScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Does nothing when the real position is already the target.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Needs setAdapter to have run first, since loopAdapter is dereferenced here.
        item = loopAdapter.toInnerPosition(item);
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }
}
