/*
 * Walks ShopActivity through one browsing session built from the url, title and isFromSplash
 * extras: the first load, page progress, an in-page link, back navigation, a load error with
 * retry, and the final exit. The WebView's clients are called directly through Robolectric's
 * ShadowWebView, and the test asserts on its recorded calls and its last loaded URL.
 */
package com.galdevel.app.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest extends AppTest {

    @Test
    public void browsesReloadsAndGoesBackToMainWhenFromSplash() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("url", "https://market.app.example/details?id=com.galdevel.app")
                .putExtra("title", "应用市场")
                .putExtra("isFromSplash", true);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        WebView web = (WebView) shop.findViewById(R.id.webview);
        ShadowWebView shadowWeb = shadowOf(web);

        assertEquals("https://market.app.example/details?id=com.galdevel.app", shadowWeb.getLastLoadedUrl());
        assertEquals("应用市场", ((TextView) shop.findViewById(R.id.title_title)).getText().toString());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        ProgressBar progress = (ProgressBar) shop.findViewById(R.id.progressbar);
        // Progress below 100 is copied to the bar; at 100 the bar is hidden.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // a link in the page opens in the same view, and back steps back through it
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, "https://market.app.example/reviews");
        // The link is loaded in the same WebView rather than leaving the activity.
        assertEquals("https://market.app.example/reviews", shadowWeb.getLastLoadedUrl());
        // While the view reports back history, a back press calls goBack once and keeps the
        // activity open.
        shadowWeb.setCanGoBack(true);
        shop.onBackPressed();
        assertEquals(1, shadowWeb.getGoBackInvocations());

        // a failed load shows the failure layout; its button reloads
        shadowWeb.getWebViewClient().onReceivedError(web, -6, "connect", "https://market.app.example/reviews");
        // The error brings up the retry layout, and its tv_retry button calls reload on the
        // WebView.
        assertTrue(shop.findViewById(R.id.tv_retry).isShown());
        shop.findViewById(R.id.tv_retry).performClick();
        assertEquals(1, shadowWeb.getReloadInvocations());

        // Without back history, a back press finishes the activity, and because isFromSplash was
        // true it also starts MainActivity.
        shadowWeb.setCanGoBack(false);
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
