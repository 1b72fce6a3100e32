package com.galdevel.app.view.fragments.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeFeedFragmentTest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ColumnSelectFragmentTest extends AppTest {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user's tap: the app drops taps closer than 500 ms (ClickUtil), so one waits a little first. */
    static void tap(View view) throws Exception {
        Thread.sleep(550);
        assertTrue("tap on a view that can't be tapped", view.performClick());
        idle(600);
    }

    static AlbumMenuFragment albumsTab(MainActivity main) {
        for (Fragment menu : main.getSupportFragmentManager().getFragments()) {
            if (menu instanceof AlbumMenuFragment) {
                return (AlbumMenuFragment) menu;
            }
        }
        throw new AssertionError("no albums tab");
    }

    /** Opens the app's main screen and taps the albums tab. */
    static ColumnSelectFragment openAlbumsTab(MainActivity main) throws Exception {
        idle(600);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        tap((View) tabs.getTabAt(1).getCustomView().getParent());
        return (ColumnSelectFragment) albumsTab(main).getTopFragment();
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

    /** What the grid shows at every position, scrolled into view one after another. */
    static String gridText(ColumnSelectFragment albums) {
        RecyclerView grid = ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mRecyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 8000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            text.append(shownText(grid.getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void gridShowsAlbumsAndLoadsMoreOnScrolling() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ColumnSelectFragment albums = openAlbumsTab(main);
        waitUntil(() -> albums.feedItems.size() == 8);
        String shown = gridText(albums);
        assertTrue(shown, shown.contains("周末的早餐") && !shown.contains("毛线帽"));
        RecyclerView grid = ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mRecyclerView;
        grid.smoothScrollToPosition(9);
        idle(1000);
        waitUntil(() -> albums.feedItems.size() == 16);
        assertTrue(gridText(albums).contains("毛线帽"));

        HomeFeedFragmentTest.pullDown(((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mSwipeRefreshLayout);
        waitUntil(() -> albums.feedItems.size() == 8);
        assertEquals("周末的早餐", albums.feedItems.get(0).getTitle());
    }

    @Test
    public void retryLoadsTheGridAfterStartingOffline() throws Exception {
        ConnectivityManager network = (ConnectivityManager) GaldevelApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        final ColumnSelectFragment albums = openAlbumsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle(1000);
        View failure = albums.getView().findViewById(R.id.load_failure);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(0, albums.feedItems.size());

        shadowOf(network).setActiveNetworkInfo(online);
        tap(albums.getView().findViewById(R.id.load_failure_retry));
        waitUntil(() -> albums.feedItems.size() == 8);
        assertEquals(View.GONE, failure.getVisibility());
        assertTrue(gridText(albums).contains("周末的早餐"));
    }

    @Test
    public void columnPanelFiltersTheGridByCategory() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ColumnSelectFragment albums = openAlbumsTab(main);
        waitUntil(() -> albums.feedItems.size() == 8 && albums.categories.size() == 3);
        tap(albums.getView().findViewById(R.id.header_layout));
        idle(600);
        View panel = albums.getView().findViewById(R.id.container);
        assertTrue(panel.getLayoutParams().height > 100);
        RecyclerView columns = (RecyclerView) albums.getView().findViewById(R.id.categories_list);
        String shown = shownText(columns);
        assertTrue(shown, shown.contains("全部 All|16|") && shown.contains("美妆|5|"));

        tap(columns.getChildAt(2));
        waitUntil(() -> albums.feedItems.size() == 5);
        String grid = gridText(albums);
        assertTrue(grid, grid.contains("干燥季护肤") && !grid.contains("周末的早餐"));
        assertEquals("美妆", ((TextView) albumsTab(main).getView().findViewById(R.id.title_name)).getText().toString());

        tap(columns.getChildAt(0));
        waitUntil(() -> albums.feedItems.size() == 8);
        assertEquals("全部 All", ((TextView) albumsTab(main).getView().findViewById(R.id.title_name)).getText().toString());
    }
}
