/*
 * Keeps ShopActivity's WebView and its failure layout in step with page loads. A page start while
 * the network is available hides the failure layout and shows the page. Load errors switch between
 * the two views.
 */
package com.galdevel.app.view.activitys;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdevel.app.utils.NetworkUtils;

class ShopWebViewClient extends WebViewClient {

    final ShopActivity activity;

    ShopWebViewClient(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.loadFailureLayout.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads every clicked link in this same WebView. Returning true tells the WebView that the
        // host handled the URL itself.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Code -2 only hides the failure layout and leaves the WebView's visibility as it is. Any
        // other code shows the failure layout and hides the page.
        if (errorCode == -2) {
            activity.loadFailureLayout.setVisibility(View.GONE);
        } else {
            activity.loadFailureLayout.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }
}
