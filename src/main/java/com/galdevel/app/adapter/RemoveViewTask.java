package com.galdevel.app.adapter;

import android.view.WindowManager;
import android.widget.ImageView;

import java.util.TimerTask;

/**
 * Removes the overlay image on the main thread when the delay ends. The view must still be
 * attached, or removeView throws.
 */
class RemoveViewTask extends TimerTask{
    final AlbumPagerAdapter owner;
    final WindowManager windowManager;
    final ImageView imageView;

    RemoveViewTask(AlbumPagerAdapter adapter, WindowManager wm, ImageView view){
        owner = adapter;
        windowManager = wm;
        imageView = view;
    }

    @Override
    public void run() {
        windowManager.removeView(imageView);
    }
}
