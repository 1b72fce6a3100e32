package com.galdevel.app.view.fragments.Album;

import android.view.View;

/**
 * Posted one second after scrolling goes idle. INVISIBLE keeps the bar's layout space.
 */
class HideProgressRunnable implements Runnable {
    final PageChangeListener listener;

    HideProgressRunnable(PageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.pageProgressBar.setVisibility(View.INVISIBLE);
    }
}
