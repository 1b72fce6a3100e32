/*
 * Exercises the home tab's feed in Robolectric against the test server. openHome starts
 * MainActivity and waits until the feed and its ads are placed. home and feed find the fragments
 * by walking the fragment managers, while card, shownText, pullDown, first, top and tapBannerAd
 * act as a user's gestures and reads. The tests read the feed's feedItems list: position 0 is the
 * header holding the banner, and position 3 is expected to be a stream ad. Every tap waits out the
 * app's 500 ms double-tap guard, and resetAnimations runs before each test.
 */
package com.galdevel.app.view.fragments.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.pojo.RemixFeedItem;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.ShopActivity;
import com.galdevel.app.view.fragments.Album.AlbumSearchFragment;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Album.ColumnSelectFragment;
import com.galdevel.app.view.fragments.Album.ColumnSelectFragmentTest;
import com.galdevel.app.view.fragments.Album.SingleAlbumFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.galdevel.app.view.fragments.Topic.TopicSelectFragment;
import com.google.gson.JsonParser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedFragmentTest extends AppTest {

    @Before
    public void resetAnimations() throws Exception {
        // Runs before each test, so animation state left by an earlier test is reset.
        ColumnSelectFragmentTest.resetNineOldAndroids();
    }

    /** A user's tap: the app drops taps closer than 500 ms (ClickUtil), so one waits a little first. */
    static void tap(View view) throws Exception {
        // Sleeping 550 ms keeps this tap outside the 500 ms window of any earlier tap.
        Thread.sleep(550);
        // performClick returns false when the view has no click listener, so a tap on an inert
        // view fails here instead of in a later wait.
        assertTrue("tap on a view that can't be tapped", view.performClick());
        // Idling afterwards lets the work the click posted run before the caller reads the screen.
        idle(600);
    }

    /** Starts the app's main screen and waits for the first page of the home feed. */
    static MainActivity openHome() throws Exception {
        // setup() takes the activity through create, start and resume before the wait on its feed.
        return openHome(Robolectric.buildActivity(MainActivity.class).setup());
    }

    static MainActivity openHome(ActivityController<MainActivity> app) throws Exception {
        final MainActivity main = app.get();
        // More than one item means the header plus at least one card. adList must also be
        // non-empty, so ads are on hand to place.
        waitUntil(() -> feed(main).feedItems.size() > 1 && feed(main).adList.size() > 0);
        final HomeFeedFragment home = feed(main);
        // Later tests expect a stream ad at position 3. If the ads arrived after the first page,
        // that slot holds something else until a refresh places them.
        if (!"AD".equals(home.feedItems.get(3).getType())) {
            // The stream ads came back after the feed; a pull places them, as it would for a user.
            pullDown(home.swipeRefreshLayout);
            // isRefreshing turns false when the refresh finishes, so the feed has settled before
            // this returns.
            waitUntil(() -> !home.isRefreshing);
        }
        idle(500);
        return main;
    }

    static HomeEntryFragment home(MainActivity main) {
        // The home tab is found by type among the activity's top-level fragments. The first match
        // wins, and no match fails the test.
        for (Fragment menu : main.getSupportFragmentManager().getFragments()) {
            if (menu instanceof HomeEntryFragment) {
                return (HomeEntryFragment) menu;
            }
        }
        throw new AssertionError("no home tab");
    }

    static HomeFeedFragment feed(MainActivity main) {
        // The feed is looked up in the home tab's child fragment manager, not the activity's.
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
        // RecyclerView keeps holders only for laid-out rows, so the list scrolls and idles first.
        // Otherwise findViewHolderForAdapterPosition could return null for an off-screen position.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String shownText(View view) {
        // Only a TextView's own visibility is checked. A visible TextView yields its text plus a
        // '|' separator, a non-visible one yields nothing, and a group is recursed into
        // depth-first whatever its visibility. A card whose title is visible and whose tag is gone
        // gives 'title|'.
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
    public static void pullDown(View view) throws Exception {
        // All events share the down time t, and each event's time is an offset from it in
        // milliseconds.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        // Moves go in 20 px steps from y 120 to 900, which is 40 moves, so the drag travels 800 px
        // below the down point.
        for (int y = 120; y <= 900; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        // The finger lifts at y 900, 1000 ms after the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, 900, 0));
        // The spinner calls the app's listener from View.onAnimationEnd, which Android calls as it
        // draws the spinner and Robolectric's animation runner doesn't: the test calls it.
        idle(500);
        // Each child other than the list, which is the spinner, gets onAnimationEnd invoked
        // reflectively, because the method is not public on View.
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

    @Test
    public void feedShowsAlbumsTopicsAndAdsAndLoadsMoreAtTheEnd() throws Exception {
        final HomeFeedFragment home = feed(openHome());
        // Once placed, the ads sit at positions 3 and 9.
        assertEquals("AD", home.feedItems.get(3).getType());
        assertEquals("AD", home.feedItems.get(9).getType());
        String shown = "";
        // The loop starts at 1 to skip the header, and each card is scrolled into view so its text
        // can be read.
        for (int i = 1; i < home.feedItems.size(); i++) {
            View card = card(home, i);
            shown += shownText(card);
            if ("ALBUM".equals(home.feedItems.get(i).getType())) {
                // An album card shows its second tag view only when the album has more than two
                // tags.
                assertEquals(home.feedItems.get(i).getAlbum().getTags().length > 2, card.findViewById(R.id.tag_two).isShown());
            }
        }
        // The first page must show known album and topic text plus a stream ad's block label. It
        // must not show text expected only on the next page.
        assertTrue(shown, shown.contains("周末的早餐") && shown.contains("通勤穿什么") && shown.contains("屏蔽"));
        assertTrue(shown, !shown.contains("毛线帽"));

        final int firstPage = home.feedItems.size();
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.feed_recyclerview);
        // Up to five attempts are made. Each jumps to the top and smooth-scrolls to the last row
        // to reach the end of the list, and the loop stops as soon as the list grows.
        for (int swipes = 0; swipes < 5 && home.feedItems.size() == firstPage; swipes++) {
            list.scrollToPosition(0);
            idle(100);
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            idle(3000);
        }
        waitUntil(() -> home.feedItems.size() > firstPage);
        // The last card now shows text from the second page.
        assertTrue(shownText(card(home, home.feedItems.size() - 1)).contains("毛线帽"));
        int headers = 0;
        for (RemixFeedItem item : home.feedItems) {
            headers += "HEAD".equals(item.getType()) ? 1 : 0;
        }
        // Loading more only appends items, so the header is still the only HEAD.
        assertEquals(1, headers);
    }

    @Test
    public void pullingDownShowsHowManyItemsAreNew() throws Exception {
        final HomeFeedFragment home = feed(openHome());
        // Another user publishes a topic meanwhile.
        String token = token("13800000002", "secret2");
        String topic = JsonParser.parseString(http("POST", "/topics", "{\"title\":\"首页刷新\",\"content\":\"新的话题\"}", token))
                .getAsJsonObject().get("id").getAsString();
        http("PUT", "/topics/" + topic + "/published", null, token);

        pullDown(home.swipeRefreshLayout);
        waitUntil(() -> !home.isRefreshing);
        // The refresh text reports one new item, and the new topic sits at position 1, right after
        // the header.
        assertEquals("有1条新内容", ((TextView) home.getView().findViewById(R.id.refresh_text)).getText().toString());
        assertTrue(shownText(card(home, 1)).contains("首页刷新"));

        // A second pull with nothing new shows the already-up-to-date message.
        pullDown(home.swipeRefreshLayout);
        waitUntil(() -> !home.isRefreshing);
        assertEquals("没有新内容，内容已是最新", ((TextView) home.getView().findViewById(R.id.refresh_text)).getText().toString());
    }

    @Test
    public void retryLoadsTheFeedAfterStartingOffline() throws Exception {
        ConnectivityManager network = (ConnectivityManager) GaldevelApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored after starting with no active
        // network.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Started offline, the feed shows its offline layout and holds no items.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        final HomeFeedFragment home = feed(main);
        assertEquals(View.VISIBLE, home.offlineLayout.getVisibility());
        assertEquals(0, home.feedItems.size());

        shadowOf(network).setActiveNetworkInfo(online);
        // tv_more is the retry control of the offline layout. Once the network is back, tapping it
        // loads the feed with the header at 0.
        tap(home.getView().findViewById(R.id.tv_more));
        waitUntil(() -> home.feedItems.size() > 1);
        assertEquals(View.GONE, home.offlineLayout.getVisibility());
        assertEquals("HEAD", home.feedItems.get(0).getType());
        assertTrue(shownText(card(home, 1)).length() > 0);
    }

    static int first(HomeFeedFragment home, String type) {
        // Returns the first position after the header whose type matches. If no item matches, the
        // test fails.
        for (int i = 1; i < home.feedItems.size(); i++) {
            if (type.equals(home.feedItems.get(i).getType())) {
                return i;
            }
        }
        throw new AssertionError("no " + type + " in the feed");
    }

    /** The screen on top of the Home tab, once it is shown. */
    static <T extends Fragment> T top(final MainActivity main, final Class<T> type) throws Exception {
        // Waits until the home tab's top fragment has the given type and is visible, then returns
        // it cast to that type.
        waitUntil(() -> type.isInstance(home(main).getTopFragment()) && home(main).getTopFragment().isVisible());
        return type.cast(home(main).getTopFragment());
    }

    @Test
    public void tappingAnAlbumOpensItAndATopicOpensIt() throws Exception {
        MainActivity main = openHome();
        final HomeFeedFragment home = feed(main);
        int album = first(home, "ALBUM");
        // Tapping an album card opens the single-album reader, which must come to show that
        // album's title.
        tap(card(home, album));
        final SingleAlbumFragment reader = top(main, SingleAlbumFragment.class);
        final String title = home.feedItems.get(album).getAlbum().getTitle();
        waitUntil(() -> shownText(reader.getView()).contains(title));

        // Back returns to the feed, and idling lets the pop finish before the next card is read.
        main.onBackPressed();
        idle(600);
        int topic = first(home, "TOPIC");
        tap(card(home, topic));
        TopicDetailsFragment details = top(main, TopicDetailsFragment.class);
        // The topic screen receives the tapped topic's id in its arguments under "id".
        assertEquals((int) home.feedItems.get(topic).getTopic().getId(), details.getArguments().getInt("id"));
    }

    @Test
    public void moreButtonsOpenAllAlbumsAndAllTopics() throws Exception {
        MainActivity main = openHome();
        HomeFeedFragment home = feed(main);
        // The container view of an album card opens the full album list, which must load at least
        // one row.
        tap(card(home, first(home, "ALBUM")).findViewById(R.id.container));
        final ColumnSelectFragment albums = top(main, ColumnSelectFragment.class);
        waitUntil(() -> ((UltimateRecyclerView) albums.getView().findViewById(R.id.id_recycler)).getAdapter().getItemCount() > 0);

        main.onBackPressed();
        idle(600);
        tap(card(home, first(home, "TOPIC")).findViewById(R.id.container));
        top(main, TopicSelectFragment.class);
    }

    /** The banner turns by itself: the user swipes on to the ad at the index of the three, and taps it. */
    static void tapBannerAd(ViewPager banner, int index) throws Exception {
        // The banner's pages cycle through three ads, so the target is the current page plus the
        // forward distance to the wanted index mod 3. From page 7 to index 2: 7%3 is 1, (2+3-1)%3
        // is 1, so the target is page 8. The false argument jumps without smooth scrolling.
        banner.setCurrentItem(banner.getCurrentItem() + (index + 3 - banner.getCurrentItem() % 3) % 3, false);
        idle(50);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen, and
            // its ad image is tapped.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                tap(banner.getChildAt(i).findViewById(R.id.ad_image));
                return;
            }
        }
        throw new AssertionError("no banner page shown");
    }

    @Test
    public void bannerAdsOpenAnAlbumOrAShopPageAndAStreamAdOnlyExpands() throws Exception {
        MainActivity main = openHome();
        HomeFeedFragment home = feed(main);
        ViewPager banner = (ViewPager) card(home, 0).findViewById(R.id.auto_banner_pager);
        // The helper waits for more than three pages before computing a target from the current
        // page.
        waitUntil(() -> banner.getAdapter().getCount() > 3);
        // Banner ad 0 opens a collected-album screen, which must load without showing its failure
        // layout.
        tapBannerAd(banner, 0);
        final CollectAlbumFragment album = top(main, CollectAlbumFragment.class);
        assertEquals(View.GONE, album.getView().findViewById(R.id.layout_load_failure).getVisibility());

        main.onBackPressed();
        idle(600);
        ViewPager pager = (ViewPager) card(home, 0).findViewById(R.id.auto_banner_pager);
        // Banner ad 2 starts ShopActivity with a shop item url that carries a timestamp parameter.
        tapBannerAd(pager, 2);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("url"), shop.getStringExtra("url").startsWith("https://shop.app.example/items/1?timestamp="));

        // Tapping a stream ad opens nothing and the feed stays on top. Only a tap on its
        // collection_layout shows the hidden panel.
        View ad = card(home, 3);
        tap(ad);
        assertTrue(String.valueOf(home(main).getTopFragment()), home(main).getTopFragment() == home);
        assertEquals(View.GONE, ad.findViewById(R.id.collection_panel_content).getVisibility());
        tap(ad.findViewById(R.id.collection_layout));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.collection_panel_content).getVisibility());
    }

    @Test
    public void blockingAStreamAdNeedsLoginThenRemovesItForGood() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = openHome(app);
        HomeFeedFragment home = feed(main);
        // The image string identifies the ad at position 3 before and after the block.
        final String image = home.feedItems.get(3).getImageString();
        View ad = card(home, 3);
        tap(ad.findViewById(R.id.collection_layout));
        // Blocking while signed out opens the login screen and leaves the ad in place.
        tap(ad.findViewById(R.id.collection_panel_content));
        top(main, LoginAndRegistFragment.class);
        assertEquals(image, home.feedItems.get(3).getImageString());

        ((EditText) main.findViewById(2131624201)).setText("13800000001");
        ((EditText) main.findViewById(2131624202)).setText("secret1");
        tap(main.findViewById(2131624329));
        waitUntil(() -> AccountManager.isLoggedIn());
        // Back presses pop screens until the feed is on top again.
        while (home(main).getTopFragment() != home) {
            main.onBackPressed();
            idle(600);
        }
        ad = card(home, 3);
        tap(ad.findViewById(R.id.collection_layout));
        tap(ad.findViewById(R.id.collection_panel_content));
        // Once signed in, the block takes effect at once: a different item now fills position 3.
        assertTrue(!image.equals(home.feedItems.get(3).getImageString()));
        // The first activity is torn down before a second start, to check that the block persists.
        app.pause().stop().destroy();

        final MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5000); // the splash ad of a second start
        waitUntil(() -> feed(again).feedItems.size() > 1);
        // On the new start, the blocked ad's image appears nowhere in the feed.
        for (RemixFeedItem item : feed(again).feedItems) {
            assertTrue(!image.equals(item.getImageString()));
        }
    }

    @Test
    public void searchButtonOpensAlbumSearch() throws Exception {
        MainActivity main = openHome();
        // The feed's search button opens album search on top of the home tab.
        tap(feed(main).getView().findViewById(R.id.search_button));
        top(main, AlbumSearchFragment.class);
    }
}
