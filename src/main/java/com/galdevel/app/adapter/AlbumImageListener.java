/*
 * Fresco controller listener that keeps a reference to the album adapter it belongs to. When the
 * final image is set, it does nothing beyond the base listener's own handling.
 */
package com.galdevel.app.adapter;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class AlbumImageListener extends BaseControllerListener<ImageInfo> {

    final AlbumFlowOverviewAdapter adapter;

    AlbumImageListener(AlbumFlowOverviewAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
    }
}
