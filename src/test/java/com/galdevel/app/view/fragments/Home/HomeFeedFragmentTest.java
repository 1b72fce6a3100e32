package com.galdevel.app.view.fragments.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedFragmentTest extends AppTest {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user's tap: the app drops taps closer than 500 ms (ClickUtil), so one waits a little first. */
    static void tap(View view) throws Exception {
        Thread.sleep(550);
        assertTrue("tap on a view that can't be tapped", view.performClick());
        idle(600);
    }

    /** Starts the app's main screen and waits for the first page of the home feed. */
    static MainActivity openHome() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> feed(main).feedItems.size() > 1);
        idle(500);
        return main;
    }

    static HomeEntryFragment home(MainActivity main) {
        for (Fragment menu : main.getSupportFragmentManager().getFragments()) {
            if (menu instanceof HomeEntryFragment) {
                return (HomeEntryFragment) menu;
            }
        }
        throw new AssertionError("no home tab");
    }

    static HomeFeedFragment feed(MainActivity main) {
        for (Fragment child : home(main).getChildFragmentManager().getFragments()) {
            if (child instanceof HomeFeedFragment) {
                return (HomeFeedFragment) child;
            }
        }
        throw new AssertionError("no home feed");
    }

    /** The card at a position of the feed, scrolled into view. */
    static View card(HomeFeedFragment home, int position) {
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.feed_recyclerview);
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String shownText(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(shownText(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** A user's pull down on the feed, from its top. */
    static void pullDown(View view) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, 900, 0));
        // The spinner calls the app's listener from View.onAnimationEnd, which Android calls as it
        // draws the spinner and Robolectric's animation runner doesn't: the test calls it.
        idle(500);
        ViewGroup layout = (ViewGroup) view;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (!(layout.getChildAt(i) instanceof RecyclerView)) {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(layout.getChildAt(i));
            }
        }
        idle(100);
    }

    /** Sends a request to the server as another user of the app would, and returns its answer. */
    static String send(String method, String path, String token, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    @Test
    public void feedShowsAlbumsTopicsAndAdsAndLoadsMoreAtTheEnd() throws Exception {
        final HomeFeedFragment home = feed(openHome());
        assertEquals("AD", home.feedItems.get(3).getType());
        assertEquals("AD", home.feedItems.get(9).getType());
        String shown = "";
        for (int i = 1; i < home.feedItems.size(); i++) {
            shown += shownText(card(home, i));
        }
        assertTrue(shown, shown.contains("周末的早餐") && shown.contains("通勤穿什么") && shown.contains("屏蔽"));
        assertTrue(shown, !shown.contains("毛线帽"));

        final int firstPage = home.feedItems.size();
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.feed_recyclerview);
        list.smoothScrollToPosition(firstPage);
        idle(3000);
        waitUntil(() -> home.feedItems.size() > firstPage);
        assertTrue(shownText(card(home, home.feedItems.size() - 1)).contains("毛线帽"));
        assertEquals("HEAD", home.feedItems.get(0).getType());
        assertEquals("ALBUM", home.feedItems.get(1).getType());
    }

    @Test
    public void pullingDownShowsHowManyItemsAreNew() throws Exception {
        final HomeFeedFragment home = feed(openHome());
        String token = json(send("POST", "/sessions", null, "{\"phone\":\"13800000002\",\"password\":\"secret2\"}"))
                .getAsJsonObject("account").get("token").getAsString();
        String topic = json(send("POST", "/topics", token, "{\"title\":\"首页刷新\",\"content\":\"新的话题\"}")).get("id").getAsString();
        send("PUT", "/topics/" + topic + "/published", token, null);

        pullDown(home.swipeRefreshLayout);
        waitUntil(() -> !home.isRefreshing);
        assertEquals("有1条新内容", ((TextView) home.getView().findViewById(R.id.refresh_text)).getText().toString());
        assertTrue(shownText(card(home, 1)).contains("首页刷新"));

        pullDown(home.swipeRefreshLayout);
        waitUntil(() -> !home.isRefreshing);
        assertEquals("没有新内容，内容已是最新", ((TextView) home.getView().findViewById(R.id.refresh_text)).getText().toString());
    }

    @Test
    public void retryLoadsTheFeedAfterStartingOffline() throws Exception {
        ConnectivityManager network = (ConnectivityManager) GaldevelApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        final HomeFeedFragment home = feed(main);
        assertEquals(View.VISIBLE, home.offlineLayout.getVisibility());
        assertEquals(0, home.feedItems.size());

        shadowOf(network).setActiveNetworkInfo(online);
        tap(home.getView().findViewById(R.id.tv_more));
        waitUntil(() -> home.feedItems.size() > 1);
        assertEquals(View.GONE, home.offlineLayout.getVisibility());
        assertEquals("HEAD", home.feedItems.get(0).getType());
        assertTrue(shownText(card(home, 1)).length() > 0);
    }
}
