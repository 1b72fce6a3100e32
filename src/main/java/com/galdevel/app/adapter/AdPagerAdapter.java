/*
 * Feeds a horizontal pager with ad image pages that seem to loop without end when there is more
 * than one ad. Each page is inflated when the pager asks for it. It shows the ad at the pager
 * position modulo the list size. Its click listener carries that raw position back through this
 * adapter's list and listener fields.
 */
package com.galdevel.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.utils.ImageLoader;
import com.galdevel.app.utils.OnValueListener;

import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    List<Ad> ads;
    OnValueListener adClickListener;
    public AdPagerAdapter(List<Ad> ads, OnValueListener adClickListener){
        this.ads=ads;
        this.adClickListener=adClickListener;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // With two or more ads the count is Integer.MAX_VALUE, so the pager keeps scrolling and
        // positions wrap. One ad or none gives a plain count.
        return ads.size()>1?Integer.MAX_VALUE:ads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view= View.inflate(container.getContext(), R.layout.ad_item,null);
        SimpleDraweeView image=(SimpleDraweeView)view.findViewById(R.id.ad_image);
        // Guards the modulo below against a zero divisor.
        if(ads.size()>0) {
            String url = ads.get(position % ads.size()).getImage();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadImage(image, url);
                image.setOnClickListener(new AdClickListener(this,position));
            }
        }

        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
