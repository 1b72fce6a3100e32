/*
 * Pages are built lazily by position from the shared parts list and removed again when the pager
 * lets them go. Each page's ImageView is its own key, and every page uses this adapter as its
 * click listener, so a tap on any page goes to onDone of whatever callback was set last.
 */
package com.galdevel.app.utils.customview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdevel.app.pojo.Part;

import java.util.List;

/**
 * The pager of PointItemLayout's shadow: one page per part, showing the icon of the part's type.
 * Tapping a page tells the callback that the reader is done.
 */
class ShowParts extends PagerAdapter implements View.OnClickListener {
    final PointItemLayout layout;
    final List<Part> parts;
    private DoneCallback callback;

    ShowParts(PointItemLayout layout, List<Part> parts) {
        this.layout = layout;
        this.parts = parts;
    }

    /**
     * Until a callback is set, taps on pages do nothing; a later call replaces the earlier one.
     */
    public void setCallback(DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return parts.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.CENTER);
        // getType of the part at this position picks the icon, so parts of the same type show the
        // same image.
        page.setImageResource(layout.getTypeIcon(parts.get(position).getType()));
        page.setOnClickListener(this);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so a plain identity check links a page to
        // its key.
        return view == object;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onDone();
        }
    }
}
