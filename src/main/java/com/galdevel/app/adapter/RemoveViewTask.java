package com.galdevel.app.adapter;

import android.view.WindowManager;
import android.widget.ImageView;

import java.util.TimerTask;

/**
 * Removes the overlay image when the timer fires. The view must still be attached, or removeView
 * throws.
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
