/*
 * Fresco controller listener that stops the animation on a loading image and hides it once the
 * final image has been set.
 */
package com.galdevel.app.adapter;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class LoadingHideListener extends BaseControllerListener<ImageInfo>{
	final AlbumPagerAdapter owner;
	final ImageView imageView;
	
	LoadingHideListener(AlbumPagerAdapter adapter, ImageView image){
		super();
		owner = adapter;
		imageView = image;
	}

	@Override
	public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
		// The base listener runs first.
		super.onFinalImageSet(id, imageInfo, animatable);
        // A null image view is allowed, and then the callback only does the base work.
        if (imageView !=null) {
            imageView.clearAnimation();
            imageView.setVisibility(View.GONE);
        }
	}

}
