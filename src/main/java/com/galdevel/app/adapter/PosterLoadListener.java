package com.galdevel.app.adapter;

import android.graphics.drawable.Animatable;

/**
 * The override only passes its arguments to the superclass implementation.
 */
class PosterLoadListener extends com.facebook.drawee.c.g<com.facebook.imagepipeline.i.f> {
    final FeedAdapter owner;

    PosterLoadListener(FeedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void a(String id, com.facebook.imagepipeline.i.f imageInfo, Animatable animatable) {
        super.a(id, imageInfo, animatable);
    }
}
