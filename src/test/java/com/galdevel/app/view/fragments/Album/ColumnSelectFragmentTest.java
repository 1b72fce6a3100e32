/*
 * Tests the albums tab's grid and holds helpers that other album tests call: tap, albumsTab,
 * openAlbumsTab, gridText, openColumnPanel and swipeUp. The @Before step clears NineOldAndroids'
 * per-thread animation state so each test's animations run on its own looper. The tests cover
 * loading more on scroll and reloading on pull-down, and retrying after starting offline. They
 * also cover filtering by a column from the header panel, and the reader moving to the next album,
 * or staying on the last one of a column. The grid's first page is 8 albums, so waits often poll
 * for that size.
 */
package com.galdevel.app.view.fragments.Album;

import static com.galdevel.app.view.fragments.Home.HomeFeedFragmentTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeFeedFragmentTest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ColumnSelectFragmentTest extends AppTest {

    /**
     * NineOldAndroids keeps its running animations and their handler in statics, which outlive a
     * test in this JVM while Robolectric gives each test a fresh main looper: a later test's
     * animations would then never get a frame. Each test starts them anew, as an app start does.
     */
    @Before
    public void resetAnimations() throws Exception {
        resetNineOldAndroids();
    }

    /**
     * Each named static is a ThreadLocal in ValueAnimator; remove() drops this thread's value, so
     * the next access builds a new one bound to the current looper. A name missing from the class
     * throws NoSuchFieldException and fails the test.
     */
    public static void resetNineOldAndroids() throws Exception {
        for (String name : new String[] {"sAnimationHandler", "sAnimations", "sPendingAnimations",
                "sDelayedAnims", "sEndingAnims", "sReadyAnims"}) {
            Field field = com.nineoldandroids.animation.ValueAnimator.class.getDeclaredField(name);
            field.setAccessible(true);
            ((ThreadLocal<?>) field.get(null)).remove();
        }
    }

    /** A user's tap: the app drops taps closer than 500 ms (ClickUtil), so one waits a little first. */
    static void tap(View view) throws Exception {
        Thread.sleep(550);
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails here rather than later.
        assertTrue("tap on a view that can't be tapped", view.performClick());
        idle(600);
    }

    /**
     * Returns the first AlbumMenuFragment among the activity's fragments and fails with an
     * AssertionError if there is none.
     */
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
        // Tab 1 is the albums tab; the custom view's parent is the tab's own view, which selects
        // the tab when clicked.
        tap((View) tabs.getTabAt(1).getCustomView().getParent());
        // The albums tab keeps a stack of fragments, and right after opening, the grid is its top
        // one.
        return (ColumnSelectFragment) albumsTab(main).getTopFragment();
    }

    /** What the grid shows at every position, scrolled into view one after another. */
    static String gridText(ColumnSelectFragment albums) {
        // UltimateRecyclerView wraps a plain RecyclerView, and the rows live in that inner view.
        RecyclerView grid = ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mRecyclerView;
        // Without measure and layout the grid has no children; the 320 by 8000 box is tall enough
        // for every loaded album to get a row.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 8000);
        StringBuilder text = new StringBuilder();
        // Joins the shown text of every laid-out row, in adapter order.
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
        // 毛线帽 is absent from the first 8 albums and appears only once the next page has loaded.
        assertTrue(shown, shown.contains("周末的早餐") && !shown.contains("毛线帽"));
        RecyclerView grid = ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mRecyclerView;
        // Scrolling toward position 9 reaches the end of the 8 loaded albums, which starts the
        // load of the second page, giving 16 in all.
        grid.smoothScrollToPosition(9);
        idle(1000);
        waitUntil(() -> albums.feedItems.size() == 16);
        assertTrue(gridText(albums).contains("毛线帽"));

        grid.scrollToPosition(0);
        idle(500);
        // The load of the next page that the end of the list started must be back first: its
        // answer stops the refresh spinner, and a pull before it would be cancelled.
        waitUntil(() -> !albums.isLoading);
        // The first album leaves the list; only a reload of the first page, replacing the list,
        // puts it back at the top.
        albums.feedItems.remove(0);
        albums.albumAdapter.notifyDataSetChanged();
        // pullDown drives the swipe-refresh gesture, which reloads the first page.
        HomeFeedFragmentTest.pullDown(((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mSwipeRefreshLayout);
        waitUntil(() -> "周末的早餐".equals(albums.feedItems.get(0).getTitle()));
    }

    @Test
    public void retryLoadsTheGridAfterStartingOffline() throws Exception {
        // The current network info is saved so the same object can be restored for the retry.
        ConnectivityManager network = (ConnectivityManager) GaldevelApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the first load fails at once, and the failure view replaces the
        // grid.
        shadowOf(network).setActiveNetworkInfo(null);
        final ColumnSelectFragment albums = openAlbumsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle(1000);
        View failure = albums.getView().findViewById(R.id.load_failure);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(0, albums.feedItems.size());

        // The network is back before the tap, so the retry's load succeeds, and the failure view
        // is hidden again.
        shadowOf(network).setActiveNetworkInfo(online);
        tap(albums.getView().findViewById(R.id.load_failure_retry));
        waitUntil(() -> albums.feedItems.size() == 8);
        assertEquals(View.GONE, failure.getVisibility());
        assertTrue(gridText(albums).contains("周末的早餐"));
    }

    /** Taps the grid's title to open the column panel and answers its list of columns. */
    static RecyclerView openColumnPanel(final ColumnSelectFragment albums) throws Exception {
        // Both the albums and the 3 columns must be loaded before the header can open the panel.
        waitUntil(() -> albums.feedItems.size() == 8 && albums.categories.size() == 3);
        // Polls at most 20 times at 100 ms, about two seconds, and stops early once expandedHeight
        // is set.
        for (int i = 0; i < 20 && albums.expandedHeight == 0; i++) {
            idle(100); // the panel's full height is measured on the screen's first layout
        }
        // Tapping the title bar expands the column panel, and the idle lets its animation finish.
        tap(albums.getView().findViewById(R.id.header_layout));
        idle(600);
        return (RecyclerView) albums.getView().findViewById(R.id.categories_list);
    }

    @Test
    public void columnPanelFiltersTheGridByCategory() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ColumnSelectFragment albums = openAlbumsTab(main);
        RecyclerView columns = openColumnPanel(albums);
        View panel = albums.getView().findViewById(R.id.container);
        // The message prints the panel's sizes for diagnosis; a height over 100 means the panel
        // actually expanded.
        assertTrue("panel " + panel.getLayoutParams().height + " of " + albums.expandedHeight + " measured " + panel.getMeasuredHeight() + " shown " + panel.isShown(), panel.getLayoutParams().height > 100);
        String shown = shownText(columns);
        // Each column row reads as count|name|; the all-albums row counts 16 albums and 美妆 counts
        // 5.
        assertTrue(shown, shown.contains("16|全部 All|") && shown.contains("5|美妆|"));

        // Child 2 is the 美妆 column, so the grid reloads with just its 5 albums, and the tab title
        // changes to 美妆.
        tap(columns.getChildAt(2));
        waitUntil(() -> albums.feedItems.size() == 5);
        String grid = gridText(albums);
        assertTrue(grid, grid.contains("干燥季护肤") && !grid.contains("周末的早餐"));
        assertEquals("美妆", ((TextView) albumsTab(main).getView().findViewById(R.id.title_name)).getText().toString());

        // Child 0, the all-albums row, brings back the first page of 8 and the title 全部 All.
        tap(columns.getChildAt(0));
        waitUntil(() -> albums.feedItems.size() == 8);
        assertEquals("全部 All", ((TextView) albumsTab(main).getView().findViewById(R.id.title_name)).getText().toString());
    }

    /** A user's swipe up across the view, to the next page. */
    static void swipeUp(View view) {
        // The swipe is a down press at 90% of the height, then ten moves 8% higher and 10 ms
        // apart, then an up press at 10% after 110 ms. For a 1000 px view the moves go 820, 740
        // and on down to 100, over 800 px in all. idle(1500) lets the pager settle.
        int x = view.getWidth() / 2;
        int h = view.getHeight();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.9f, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, h * (0.9f - i * 0.08f), 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, h * 0.1f, 0));
        idle(1500);
    }

    @Test
    public void albumOpensInTheReaderAndSwipingPastItsEndOpensTheNext() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ColumnSelectFragment albums = openAlbumsTab(main);
        waitUntil(() -> albums.feedItems.size() == 8);
        String first = albums.feedItems.get(0).getTitle();
        String second = albums.feedItems.get(1).getTitle();
        RecyclerView grid = ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mRecyclerView;
        // Adapter position 2 holds the first album of feedItems, as the reader showing the first
        // title confirms.
        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        AlbumFeedFragment reader = (AlbumFeedFragment) albumsTab(main).getTopFragment();
        assertTrue(shownText(reader.getView()).contains(first));

        // Swipes until the tab's top fragment changes, at most 12 times, so a reader that never
        // moves on fails the assertion below rather than looping.
        for (int swipes = 0; albumsTab(main).getTopFragment() == reader && swipes < 12; swipes++) {
            swipeUp(reader.viewPager);
        }
        AlbumFeedFragment next = (AlbumFeedFragment) albumsTab(main).getTopFragment();
        assertTrue(next != reader);
        // The new reader opens the album at feedItems index 1, the one after the first.
        assertEquals(1, next.position);
        assertTrue(shownText(next.getView()).contains(second));
    }

    @Test
    public void swipingPastTheLastAlbumOfAColumnStaysOnIt() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ColumnSelectFragment albums = openAlbumsTab(main);
        RecyclerView columns = openColumnPanel(albums);
        // Column 3 may be off screen, so it is scrolled into view before
        // findViewHolderForAdapterPosition can return it.
        columns.scrollToPosition(3);
        idle(600);
        tap(columns.findViewHolderForAdapterPosition(3).itemView);
        waitUntil(() -> albums.feedItems.size() == 5);
        // This column holds 5 albums, and 热汤 is its last one, at index 4.
        assertEquals("热汤", albums.feedItems.get(4).getTitle());
        RecyclerView grid = ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).mRecyclerView;
        grid.scrollToPosition(6);
        idle(600);
        // Grid position 6 is feedItems index 4, the same offset of 2 as in the test above, so the
        // reader opens on the column's last album.
        tap(grid.findViewHolderForAdapterPosition(6).itemView);
        AlbumFeedFragment reader = (AlbumFeedFragment) albumsTab(main).getTopFragment();
        assertEquals(4, reader.position);

        // Five swipes are more than enough to move past the last album's pages; with no album
        // after it in the column, the same reader must stay on top.
        for (int swipes = 0; swipes < 5; swipes++) {
            swipeUp(reader.viewPager);
        }
        assertTrue(albumsTab(main).getTopFragment() == reader);
    }
}
