/*
 * Fresco load listener for topic cover thumbnails; it holds the adapter but adds nothing to the
 * base listener's behavior.
 */
package com.galdevel.app.adapter;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class PosterLoadListener extends BaseControllerListener<ImageInfo> {
    final FeedAdapter owner;

    PosterLoadListener(FeedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
    }
}
