/*
 * Drives the loading display of a video web view for the pager adapter. When a page starts, a
 * spinner image appears and spins only on Wi-Fi. When it finishes, the web view is shown on Wi-Fi
 * and the spinner is hidden. On an error, the view is blanked and hidden and the play layout
 * returns, with an icon chosen by whether Wi-Fi is connected.
 */
package com.galdevel.app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdevel.app.R;
import com.galdevel.app.utils.NetworkUtils;

class AlbumWebViewClient extends WebViewClient{
	final AlbumPagerAdapter owner;
	final ImageView imageView;
	final LinearLayout layout;
	
	AlbumWebViewClient(AlbumPagerAdapter adapter, ImageView imageview, LinearLayout playLayout){
		super();
		owner = adapter;
		imageView = imageview;
		layout = playLayout;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (NetworkUtils.isWifiConnected(owner.context)) {
			view.setVisibility(View.VISIBLE);
		}
		imageView.clearAnimation();
		imageView.setVisibility(View.GONE);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (NetworkUtils.isWifiConnected(owner.context)) {
			imageView.setVisibility(View.VISIBLE);
			owner.startSpinAnimation(imageView);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// Loading an empty page replaces whatever error page the web view would show.
		String data = "<html><body></body></html>";  
        view.loadData(data, "text/html", null);
		view.setVisibility(View.GONE);
		layout.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);
		if (NetworkUtils.isWifiConnected(owner.context)) {
			imageView.setImageResource(R.drawable.video_error_icon);
		} else {
			imageView.setImageResource(R.drawable.video_wifi_icon);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loading the URL here keeps every followed link inside this same web
		// view.
		view.loadUrl(url);
		return true;
	}
	
}
