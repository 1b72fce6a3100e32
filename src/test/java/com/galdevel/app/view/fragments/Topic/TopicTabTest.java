/*
 * Robolectric tests of the topics tab on the main screen. They open the tab, wait until the hot
 * and discover lists fill from the test server, then check the rows, the retry view and the
 * toolbar's label colours. The static helpers are shared by other tests. openTopicTab builds the
 * activity and taps the third tab. selectFragment, top and page walk the fragment managers from
 * the activity down to one screen or page. row lays a list out and searches its rows for a text.
 * tap clicks a view, then runs the main looper so the work the click queued is done before the
 * next assertion.
 */
package com.galdevel.app.view.fragments.Topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopicTabTest extends AppTest {

    /** A user's tap: the app drops taps closer than 500 ms (ClickUtil), so one waits a little first. */
    public static void tap(View view) throws Exception {
        Thread.sleep(550);
        // performClick gives false when no click listener ran, so this fails fast on a view that
        // would ignore the tap.
        assertTrue("tap on a view that can't be tapped", view.performClick());
        // Moves the main looper's clock 600 ms forward so the posts and delayed tasks the click
        // started have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the app's main screen and taps the topics tab. */
    public static MainActivity openTopicTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        // getTabAt counts from 0, so this is the third tab. The tap goes to the custom view's
        // parent, the tab's own view, because that view handles selecting the tab.
        tap((View) tabs.getTabAt(2).getCustomView().getParent());
        return main;
    }

    /**
     * Looks two levels down: first the TopicMenuFragment among the activity's fragments, then the
     * TopicSelectFragment among that menu's child fragments. The first match wins; a level with no
     * match fails the test with an AssertionError.
     */
    public static TopicSelectFragment selectFragment(MainActivity main) {
        for (Fragment menu : main.getSupportFragmentManager().getFragments()) {
            if (menu instanceof TopicMenuFragment) {
                for (Fragment child : menu.getChildFragmentManager().getFragments()) {
                    if (child instanceof TopicSelectFragment) {
                        return (TopicSelectFragment) child;
                    }
                }
            }
        }
        throw new AssertionError("no topic screen");
    }

    /** The screen on top of the topics tab. */
    public static Fragment top(MainActivity main) {
        for (Fragment menu : main.getSupportFragmentManager().getFragments()) {
            if (menu instanceof TopicMenuFragment) {
                // Only the first TopicMenuFragment is asked, and the answer is whatever it reports
                // as its top screen at this moment.
                return ((TopicMenuFragment) menu).getTopFragment();
            }
        }
        throw new AssertionError("no topic tab");
    }

    /**
     * Searches only the fragments already added under the TopicSelectFragment, so a page the pager
     * has not created yet gives an AssertionError rather than null.
     */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment page : selectFragment(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of a list that shows the text (laid out on a tall screen), or null. */
    public static View row(RecyclerView list, String text) {
        // A fixed 1080 by 8000 layout makes the RecyclerView bind and attach every row that fits
        // in that height. A text in a row beyond it is not among the children, and the method
        // gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            // A matching TextView counts if it is shown, or if its own visibility is VISIBLE even
            // while an ancestor hides it or it is not attached to a window.
            return view.isShown() || view.getVisibility() == View.VISIBLE;
        }
        // Otherwise the search recurses depth first through a group's children and stops at the
        // first match.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fills in the app's login screen, shown after a tap that needs an account, and signs in. */
    public static void signIn(MainActivity main, String phone, String password) throws Exception {
        // Uses whatever screen top() gives now, so the caller must already have tapped something
        // that opened the login screen.
        View login = top(main).getView();
        ((EditText) login.findViewById(2131624201)).setText(phone);
        ((EditText) login.findViewById(2131624202)).setText(password);
        tap(login.findViewById(2131624329));
        // Sign-in completes asynchronously. The loop waits until the account manager reports a
        // user, then idles the looper so the screens can react.
        waitUntil(() -> AccountManager.isLoggedIn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** What the server answers to a GET, as text. */
    public static String get(String path) throws Exception {
        return new String(getBytes(path), StandardCharsets.UTF_8);
    }

    public static byte[] getBytes(String path) throws Exception {
        // The path is appended to server.url() as it stands. An error status makes getInputStream
        // throw an IOException instead of giving a body.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void hotTabListsTopicsFromServer() throws Exception {
        MainActivity main = openTopicTab();
        final TopicHotFragment hot = page(main, TopicHotFragment.class);
        // The hot page loads on its own after the tab opens; waiting for at least two topics keeps
        // the row checks from running before the answer arrives.
        waitUntil(() -> hot.topics.size() >= 2);
        assertTrue(row(hot.mTopicHotView, "通勤穿什么") != null);
        assertFalse(hot.getView().findViewById(R.id.tv_retry).isShown());
        assertTrue(row(hot.mTopicHotView, "冬天的早餐") != null);
    }

    @Test
    public void hotTabRetriesAfterStartingOffline() throws Exception {
        ConnectivityManager network = (ConnectivityManager) GaldevelApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app sees itself offline. The earlier NetworkInfo is kept so
        // the same connection can be restored before the retry tap.
        shadowOf(network).setActiveNetworkInfo(null);
        final TopicHotFragment hot = page(openTopicTab(), TopicHotFragment.class);
        View retry = hot.getView().findViewById(R.id.tv_retry);
        // Starting offline, the hot page shows the retry view instead of a list.
        assertTrue(retry.isShown());

        shadowOf(network).setActiveNetworkInfo(online);
        // Once the network is back, one tap on retry must load the topics and hide the view again.
        tap(retry);
        waitUntil(() -> hot.topics.size() >= 2);
        assertFalse(retry.isShown());
    }

    @Test
    public void toolbarSwitchesToDiscoverTopicsAndBack() throws Exception {
        MainActivity main = openTopicTab();
        TopicSelectFragment select = selectFragment(main);
        // The hot and find labels sit in the parent fragment's view, the tab toolbar, not in the
        // select fragment's own view.
        View toolbar = select.getParentFragment().getView();
        TextView hotTab = (TextView) toolbar.findViewById(R.id.tv_hot);
        TextView findTab = (TextView) toolbar.findViewById(R.id.tv_find);
        tap(findTab);
        // Tapping find moves the pager to page 1 and swaps the label colours: the selected label
        // is black and the other white.
        assertEquals(1, select.mViewPager.getCurrentItem());
        assertEquals(Color.BLACK, findTab.getCurrentTextColor());
        assertEquals(Color.WHITE, hotTab.getCurrentTextColor());
        final TopicFindFragment find = page(main, TopicFindFragment.class);
        waitUntil(() -> find.topics.size() >= 2);
        assertTrue(row(find.mTopicFindView, "通勤穿什么") != null);
        assertTrue(row(find.mTopicFindView, "冬天的早餐") != null);
        assertFalse(find.getView().findViewById(R.id.tv_retry).isShown());

        tap(hotTab);
        // Tapping hot returns the pager to page 0 and makes that label black again.
        assertEquals(0, select.mViewPager.getCurrentItem());
        assertEquals(Color.BLACK, hotTab.getCurrentTextColor());
    }
}
