/*
 * Receives the result of an Ion bitmap load for one page of ImagePagerAdapter and swaps that
 * page's animated thumbnail for the zoomable full image once the bitmap arrives.
 */
package com.galdevel.app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.koushikdutta.async.future.FutureCallback;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

class ImageLoadCallback implements FutureCallback<Bitmap> {

    final ImagePagerAdapter pagerAdapter;
    final ImageView thumbnail;
    final SubsamplingScaleImageView fullImage;

    ImageLoadCallback(ImagePagerAdapter pagerAdapter, ImageView thumbnail, SubsamplingScaleImageView fullImage) {
        this.pagerAdapter = pagerAdapter;
        this.thumbnail = thumbnail;
        this.fullImage = fullImage;
    }

    @Override
    public void onCompleted(Exception error, Bitmap response) {
        // On error the thumbnail stops animating and the full image stays empty.
        if (error == null) {
            // Stops the loading animation that instantiateItem attached to the thumbnail.
            thumbnail.clearAnimation();
            // Hiding the thumbnail leaves the full image as the page's visible content.
            thumbnail.setVisibility(View.GONE);
            fullImage.setImage(ImageSource.bitmap(response));
        } else {
            thumbnail.clearAnimation();
        }
    }
}
