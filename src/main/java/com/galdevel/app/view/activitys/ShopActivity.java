/*
 * Shows a web page in a WebView under a title bar, taking the page address, title and a
 * splash-origin flag from the launching intent. onCreate sets up the window and view binding, then
 * initViews reads the extras and initWebView configures the WebView and loads the page. Back
 * presses walk the WebView history first and then fall through to back(), which either returns to
 * MainActivity or simply closes.
 */
package com.galdevel.app.view.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.umeng.message.PushAgent;

public class ShopActivity extends BaseFragmentActivity {

    ProgressBar progressBar;

    private WebView webView;
    private TextView titleText;
    private String url;
    private boolean isFromSplash;
    LinearLayout loadFailureLayout;


    @OnClick(R.id.title_back_button)
    public void back() {
        // When launched from the splash flow, MainActivity is started before this activity
        // finishes, instead of closing with the slide-out animation.
        if (isFromSplash) {
            startActivity(new Intent(ShopActivity.this, MainActivity.class));
            finish();
        } else {
            finish();
            overridePendingTransition(0, R.anim.slide_right);
        }


    }

    public void initViews() {
        url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("title");
        // A missing flag reads as false, so ordinary launches take the plain finish path in
        // back().
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        webView = (WebView)findViewById(R.id.webview);
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
        loadFailureLayout = (LinearLayout)findViewById(R.id.layout_load_failure);
        titleText = (TextView)findViewById(R.id.title_title);
        titleText.setText(name);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar));
        initWebView();
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(){
        WebSettings webSettings = webView.getSettings();
        webView.requestFocus();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches from the network each time; the page loads only after both clients
        // are attached, so their callbacks also cover the first load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new ShopWebChromeClient(ShopActivity.this));
        webView.setWebViewClient(new ShopWebViewClient(ShopActivity.this));
        webView.loadUrl(url);



    }
    @OnClick(R.id.reload_button)
    public void reLoading(){
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        // Each press steps back one page in the WebView history; only when none is left does
        // back() close the activity.
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            back();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView or Android throws, while setFeatureInt is
        // applied after the content exists.
        this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
        PushAgent.getInstance(this).onAppStart();
        setContentView(R.layout.activity_shop);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS,Window.PROGRESS_VISIBILITY_ON);
        ButterKnife.bind(this);
        initViews();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
