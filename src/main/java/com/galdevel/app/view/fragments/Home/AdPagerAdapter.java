/*
 * Pages the home fragment's ads list through an endless-looking carousel. Each page is a fresh
 * view inflated from fragment_ad, added to the container and returned as its own key object, which
 * isViewFromObject matches by identity and destroyItem removes.
 */
package com.galdevel.app.view.fragments.Home;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

/**
 * Adapter for the ViewPager carousel which shows the ads.
 *
 */
class AdPagerAdapter extends PagerAdapter {
    final HomeFragment fragment;

    AdPagerAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        if (this.fragment.ads.size() > 0) {
            // A huge count lets the pager keep swiping; instantiateItem folds any position back
            // into the list.
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View v = View.inflate(container.getContext(), R.layout.fragment_ad, null);
        SimpleDraweeView adImage = (SimpleDraweeView) v.findViewById(R.id.fragment_ad_image);
        int count = this.fragment.ads.size();
        if (this.fragment.ads != null && count > 0) {
            // With 3 ads, position 7 gives 7 % 3 = 1, the second ad.
            int realPosition = position % count;
            String url = this.fragment.ads.get(realPosition).getImage();
            if (!TextUtils.isEmpty(url)) {
                adImage.setImageURI(Uri.parse(url));
            }
        }
        container.addView(v);
        return v;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
