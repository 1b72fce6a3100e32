package com.galdevel.app.utils.customview;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a PagerAdapter of n pages into n + 2: position 0 shows the last real page and position
 * n + 1 the first, so the pager can be swiped past either end and then jump to the real page.
 * Inner position p shows real page (p - 1) mod n; real page r sits at inner position r + 1.
 */
public class LoopPagerAdapter extends PagerAdapter {
    private final PagerAdapter realAdapter;

    /**
     * With boundary caching on, the pages at inner positions 1 and n are not destroyed at once but
     * kept until finishUpdate, so that the jump from a fake end back to them can reuse them.
     */
    private boolean boundaryCaching;

    private final SparseArray<Object> pendingDestroy = new SparseArray<>();

    public LoopPagerAdapter(PagerAdapter realAdapter) {
        this.realAdapter = realAdapter;
    }

    public PagerAdapter getRealAdapter() {
        return realAdapter;
    }

    public void setBoundaryCaching(boolean flag) {
        this.boundaryCaching = flag;
    }

    public int getRealCount() {
        return realAdapter.getCount();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        return ((position - 1) % realCount + realCount) % realCount;
    }

    public int toInnerPosition(int realPosition) {
        return realPosition + 1;
    }

    private boolean isBoundary(int position) {
        return position == 1 || position == getRealCount();
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount == 0 ? 0 : realCount + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (boundaryCaching && isBoundary(position)) {
            Object kept = pendingDestroy.get(position);
            if (kept != null) {
                pendingDestroy.remove(position);
                return kept;
            }
        }
        return realAdapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (boundaryCaching && isBoundary(position)) {
            pendingDestroy.put(position, object);
        } else {
            realAdapter.destroyItem(container, toRealPosition(position), object);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        realAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        for (int i = 0; i < pendingDestroy.size(); i++) {
            int position = pendingDestroy.keyAt(i);
            realAdapter.destroyItem(container, toRealPosition(position), pendingDestroy.valueAt(i));
        }
        pendingDestroy.clear();
        realAdapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        realAdapter.setPrimaryItem(container, toRealPosition(position), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return realAdapter.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return realAdapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        realAdapter.restoreState(state, loader);
    }
}
