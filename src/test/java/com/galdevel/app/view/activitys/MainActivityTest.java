/*
 * Drives MainActivity under Robolectric through tab switching, the back stack, double-tap refresh,
 * the update dialog, the unread badge and push-notification routing. After each step it checks
 * which fragment sits on top. The static helpers start, tapTab and shows idle 600 ms after each
 * action before the screen is inspected. Tests that need data sign in and create it on the local
 * server over HTTP before or while the activity runs.
 */
package com.galdevel.app.view.activitys;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.startOnMineTab;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.NotificationClickHandler;
import com.galdevel.app.view.fragments.Album.AlbumMenuFragment;
import com.galdevel.app.view.fragments.Album.AlbumSearchFragment;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Album.ColumnSelectFragment;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;
import com.galdevel.app.view.fragments.Home.HomeFeedFragment;
import com.galdevel.app.view.fragments.Message.MessageListFragment;
import com.galdevel.app.view.fragments.Profile.SelfProfileFragment;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.galdevel.app.view.fragments.Topic.TopicSelectFragment;
import com.google.gson.JsonParser;
import com.umeng.message.UmengRegistrar;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume; idle(600) follows before
     * callers look at the screen.
     */
    public static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        return main;
    }

    public static void tapTab(MainActivity main, int index) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        ((View) tabs.getTabAt(index).getCustomView().getParent()).performClick();
        idle(600);
    }

    /** Whether a shown text view under root has the text. */
    static boolean shows(View root, String text) {
        // isShown requires the view and all its ancestors to be visible, and the text must match
        // exactly after toString. The first match anywhere in the tree ends the search.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tabsSwitchScreens() throws Exception {
        MainActivity main = start();
        // Tab indices as used here, judged by the fragment each one brings on top: 0 home, 1
        // albums, 2 topics, 3 mine.
        assertTrue(top(main) instanceof HomeFeedFragment);

        tapTab(main, 1);
        assertTrue(main.getCurrentFragment() instanceof AlbumMenuFragment);
        assertTrue(top(main) instanceof ColumnSelectFragment && top(main).isVisible());
        // Only the selected tab's entry in tabViews stays visible: while tab 1 is selected, tab
        // 0's view is gone.
        assertEquals(View.VISIBLE, main.tabViews.get(1).getVisibility());
        assertEquals(View.GONE, main.tabViews.get(0).getVisibility());
        tapTab(main, 2);
        assertTrue(top(main) instanceof TopicSelectFragment && top(main).isVisible());
        tapTab(main, 3);
        assertTrue(top(main) instanceof SelfProfileFragment && top(main).isVisible());
        // Kept so the test can check below that leaving the mine tab hides its menu fragment.
        BaseMenuFragment mine = main.getCurrentFragment();

        tapTab(main, 0);
        assertTrue(main.getCurrentFragment() instanceof HomeEntryFragment);
        assertTrue(top(main).isVisible());
        assertFalse(mine.isVisible());
    }

    @Test
    public void backPopsThenTwiceExits() throws Exception {
        MainActivity main = start();
        // A tap within 500 ms of another one (an earlier test's) is dropped as a double tap.
        Thread.sleep(500);
        // The search button pushes AlbumSearchFragment over the home feed, and the first back
        // press pops it again.
        main.findViewById(R.id.search_button).performClick();
        idle(600);
        assertTrue(top(main) instanceof AlbumSearchFragment);

        main.onBackPressed();
        idle(600);
        assertTrue(top(main) instanceof HomeFeedFragment && top(main).isVisible());

        // At the home root, one back press only shows the exit toast. A second press, made
        // straight after without idling, finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backButtonOnATabRootKeepsIt() throws Exception {
        MainActivity main = start();
        tapTab(main, 3);
        BaseContentFragment profile = top(main);
        // fl_back_layout is looked up inside the mine tab's menu fragment, and it is shown there
        // even at the tab root.
        View back = main.getCurrentFragment().getView().findViewById(R.id.fl_back_layout);
        assertTrue(back.isShown());
        // The same 500 ms gap as in backPopsThenTwiceExits, so that this click is not dropped as a
        // double tap.
        Thread.sleep(500);
        back.performClick();
        idle(600);
        // Back at a tab root leaves the same fragment instance on top instead of popping it.
        assertSame(profile, top(main));
    }

    @Test
    public void signedInStartSendsDeviceToken() throws Exception {
        // Signing in before start means the activity starts with a stored account. The server must
        // then list this device's push registration id under that account's id.
        Account account = signIn("13800000003", "secret3");
        start();
        String token = UmengRegistrar.getRegistrationId(GaldevelApplication.getInstance());
        waitUntil(() -> server.deviceTokens(account.getId()).contains(token));
    }

    @Test
    public void newerReleaseOffersUpdateOnFirstHome() throws Exception {
        start();
        // The dialog is waited for rather than expected at once, then checked for the update
        // question anywhere in its view tree.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "是否更新到最新版本?"));
    }

    @Test
    public void mineTabShowsUnreadCount() throws Exception {
        Account me = signIn("13800000001", "secret1");
        // Another user replies to a comment of mine, which notifies me.
        String other = token("13800000002", "secret2");
        // The comment is posted as me on topic 1, and its id is taken from the JSON reply; the
        // second user's reply to it is what notifies me.
        String comment = new JsonParser().parse(http("POST", "/topics/1/comments", "{\"content\":\"我的评论\"}", me.getToken()))
                .getAsJsonObject().get("id").getAsString();
        http("POST", "/topic-comments/" + comment + "/replies", "{\"content\":\"回复你\"}", other);
        String mine = http("GET", "/me/notifications", null, me.getToken());
        // Counts unread notifications by splitting the raw JSON on "received":false; two matches
        // give three parts, so unread is 2. The limit -1 keeps trailing empty parts, so a match at
        // the very end of the text still counts.
        final int unread = mine.split("\"received\":false", -1).length - 1;

        final MainActivity main = startOnMineTab();
        final TextView badge = (TextView) main.findViewById(R.id.tv_self_profile_message_number);
        // The badge caps at 99: unread 7 shows 7, unread 120 shows 99+. The wait also covers the
        // badge filling in after the tab opens.
        waitUntil(() -> badge.isShown() && badge.getText().toString().equals(unread < 100 ? unread + "" : "99+"));
    }

    @Test
    public void doubleTapHomeTabRefreshesFeed() throws Exception {
        final MainActivity main = start();
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_recyclerview);
        // Waits until the first load has put more than one item in the feed before the double tap.
        waitUntil(() -> feed.getAdapter().getItemCount() > 1);
        final TextView banner = (TextView) main.findViewById(R.id.refresh_text);

        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        ((View) tabs.getTabAt(0).getCustomView().getParent()).performClick();
        ((View) tabs.getTabAt(0).getCustomView().getParent()).performClick();
        assertTrue(banner.isShown());
        assertEquals("正在刷新...", banner.getText().toString());
        // The banner shows the refreshing text straight after the taps, and the test then waits
        // for that text to change as the refresh completes.
        waitUntil(() -> !banner.getText().toString().equals("正在刷新..."));
    }

    @Test
    public void pushNotificationOpensAlbumTopicOrMessages() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        idle(600);
        // Sign-in happens after startup, while the activity is already showing.
        signIn("13800000001", "secret1");

        // With isReplay null only NOTIFICATION=1 is sent, which routes to the message list. Album
        // and topic pushes carry isReplay false, a TYPE and their id key.
        push(controller, null, null, "NOTIFICATION", "1");
        waitUntil(() -> top(main) instanceof MessageListFragment && top(main).isVisible());
        // Back pops each opened screen before the next push.
        main.onBackPressed();
        idle(600);
        push(controller, "false", "ALBUM", "albumId", "1");
        waitUntil(() -> top(main) instanceof CollectAlbumFragment && top(main).isVisible());
        main.onBackPressed();
        idle(600);
        push(controller, "false", "TOPIC", "topicId", "1");
        waitUntil(() -> top(main) instanceof TopicDetailsFragment && top(main).isVisible());
    }

    /** Taps a push notification with these extras, as the push service hands it to the app. */
    static void push(ActivityController<MainActivity> controller, String isReplay, String type,
                     String key, String value) {
        UMessage message = new UMessage();
        // after_open is set to go_custom, and the extras carry the routing keys the click handler
        // reads.
        message.after_open = "go_custom";
        // TYPE is added only together with isReplay, so a null isReplay sends just the one
        // key-value pair.
        if (isReplay != null) {
            message.extra.put("isReplay", isReplay);
            message.extra.put("TYPE", type);
        }
        message.extra.put(key, value);
        // The handler gets the running activity as its context and answers by starting
        // MainActivity; that intent is read back from the activity's shadow.
        new NotificationClickHandler().handleMessage(controller.get(), message);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // newIntent hands the intent to the existing activity instead of building a new one, so
        // top(main) on the same instance reflects the routing.
        controller.newIntent(intent);
        idle(600);
    }
}
