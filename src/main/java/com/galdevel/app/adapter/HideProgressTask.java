/*
 * Hides the listener's progress bar when run. PageChangeListener posts it one second after
 * scrolling stops.
 */
package com.galdevel.app.adapter;

import android.view.View;

class HideProgressTask implements Runnable {
    final PageChangeListener owner;

HideProgressTask(PageChangeListener listener){
    owner=listener;
}
    @Override
    public void run() {
        owner.progressBar.setVisibility(View.INVISIBLE);
    }
}
