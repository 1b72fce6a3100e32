package com.galdevel.app.view.fragments.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
