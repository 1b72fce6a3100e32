/*
 * Hides the play layout and asks the adapter to load the video URL into the web view, with its
 * spinner image.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdevel.app.utils.UrlSigner;

class VideoToggleClickListener implements View.OnClickListener{
	final AlbumPagerAdapter owner;
	final LinearLayout layout;
	final WebView webView;
	final ImageView imageView;
	final String url;
	
	VideoToggleClickListener(AlbumPagerAdapter adapter, LinearLayout l2, WebView view, ImageView viewSpin, String url){
		owner = adapter;
		layout = l2;
		webView = view;
		imageView = viewSpin;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		layout.setVisibility(View.GONE);
		// The URL is signed at click time, not when the listener is built.
		owner.loadWebPage(webView, layout, imageView, UrlSigner.signUrl(url));
	}
}
