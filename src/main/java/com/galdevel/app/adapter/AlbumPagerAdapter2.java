/*
 * Builds one page per feed item for an outer pager. Each page holds a vertical pager of that
 * album's pages plus a progress bar. For each item it chooses how to build the inner
 * AlbumPagerAdapter from two preference flags, then sets the bar's range. It then links the inner
 * adapter to its vertical pager and attaches a PageChangeListener that drives the bar and page
 * snapping. getItemPosition always returns POSITION_NONE, so a data change rebuilds every page
 * instead of keeping old ones.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.galdevel.app.utils.customview.VerticalViewPager;

import java.util.List;

public class AlbumPagerAdapter2 extends PagerAdapter {

    Context context;
    private List<FeedItem> items;
    private SharedPreferences preferences;

    public AlbumPagerAdapter2(Context context, List<FeedItem> items) {
        this.context = context;
        this.items = items;
        // The same "showimage" preferences that AlbumPagerAdapter keeps its guide flags in.
        this.preferences = context.getSharedPreferences("showimage", Context.MODE_PRIVATE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.fragment_album, null);
        VerticalViewPager viewPager = (VerticalViewPager) view.findViewById(R.id.album_pager);


        final GaldevelProgressBar progressBar = (GaldevelProgressBar)view.findViewById(R.id.album_progress);
        FeedItem item = items.get(position);
        int pagesCount = item.getPagesCount();

        boolean shouldFlingUp = preferences.getBoolean("is2First", false);
        boolean shouldFlingDown = preferences.getBoolean("is3First", false);
        AlbumPagerAdapter adapter;
        // If either flag is set, the inner adapter gets false as its third argument; it gets true
        // only when both flags are unset.
        if (shouldFlingUp || shouldFlingDown) {
            adapter = new AlbumPagerAdapter(context, item, false, false);
        } else {
            adapter = new AlbumPagerAdapter(context, item, true, false);
        }
        // The bar runs up to pagesCount+1 and starts at 1. PageChangeListener later sets it to the
        // dragged position plus 1 or 2.
        progressBar.setMax(pagesCount+1);
        progressBar.setProgress(1);

        adapter.setViewPager(viewPager);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOnPageChangeListener(new PageChangeListener(this, progressBar, pagesCount, adapter));
        viewPager.setAdapter(adapter);

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
