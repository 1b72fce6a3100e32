package com.galdevel.app.utils;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads a remote image into a Fresco view; a null url clears it.
 */
public class ImageLoader {

    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(url == null ? null : Uri.parse(url));
    }
}
