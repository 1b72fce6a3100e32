/*
 * Pages through a list of image URLs with one zoomable view per page. instantiateItem inflates a
 * page, animates its thumbnail, records the full-size view under its position and asks Ion to
 * fetch the bitmap, which ImageLoadCallback then places into that view. The page's root view is
 * itself the key object, so isViewFromObject compares by identity and destroyItem removes that
 * view. recycleViews releases every full-size view recorded so far.
 */
package com.galdevel.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.koushikdutta.ion.Ion;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galdevel.app.R;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Held by reference, so the page count follows later changes to the caller's list.
     */
    private List<String> urls;

    /**
     * Full-image views keyed by page position; a re-instantiated position overwrites its entry,
     * and destroyItem removes none, so recycleViews also reaches views of pages already destroyed.
     */
    private SparseArray<SubsamplingScaleImageView> views = new SparseArray<>();

    public ImagePagerAdapter(List<String> urls) {

        this.urls = urls;

    }

    /**
     * Walks every stored view by index, whatever its position key. Any exception ends the loop quietly.
     */
    public void recycleViews() {
        try {
            for (int i = 0; i < views.size(); i++) {
                SubsamplingScaleImageView imageView = views.valueAt(i);
                if (imageView != null) {
                    imageView.recycle();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object object) {
        try {
            // The object is the root view returned by instantiateItem.
            container.removeView((View) object);
        } catch (Exception e) {

        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        View rootView = null;
        try {
            rootView = View.inflate(container.getContext(), R.layout.fragment_image_pager_view, null);

            final ImageView thumbnail = (ImageView) rootView.findViewById(R.id.thumbnail);
            Animation loadingAnimation = AnimationUtils.loadAnimation(container.getContext(), R.anim.loading_animation);
            thumbnail.setAnimation(loadingAnimation);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
            loadingAnimation.start();

            final SubsamplingScaleImageView fullImage = (SubsamplingScaleImageView) rootView.findViewById(R.id.full_image);
            // Replaces any view stored earlier for this position.
            views.put(pos, fullImage);

            // The load is asynchronous: the bitmap arrives in ImageLoadCallback after this method
            // has already returned the page.
            Ion.with(container.getContext()).load(urls.get(pos)).asBitmap().setCallback(new ImageLoadCallback(this, thumbnail, fullImage));

            // Lets code holding the root view reach its full-size image view.
            rootView.setTag(fullImage);
            container.addView(rootView);
        } catch (Exception e) {
            // A failure before addView yields null as the page key instead of a half-built view.
            rootView = null;
        }

        return rootView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key returned by instantiateItem is the root view itself, so identity matches a page
        // to its view.
        return arg0 == arg1;
    }

}
