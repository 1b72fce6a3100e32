package com.galdevel.app.view.activitys;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galdevel.app.utils.NetworkUtils;

/**
 * Mirrors WebView load progress on ShopActivity's progress bar, and at completion chooses between
 * the page and the failure layout.
 */
class ShopWebChromeClient extends WebChromeClient {
    final ShopActivity activity;

    ShopWebChromeClient(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // At 100 the bar is hidden and a network check decides the outcome: online shows the
        // WebView, offline hides it and shows loadFailureLayout. Any lower value shows the bar
        // again if an earlier finished load hid it.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
            if (NetworkUtils.isNetworkAvailable(activity)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                activity.loadFailureLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.progressBar.getVisibility() == View.GONE) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
