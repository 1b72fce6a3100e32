package com.galdevel.app.view.fragments.Message;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Album.ProductItemFragment;
import com.galdevel.app.view.fragments.Profile.UserProfileFragment;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.google.gson.JsonParser;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest extends AppTest {

    static String id(String json) {
        return new JsonParser().parse(json).getAsJsonObject().get("id").getAsString();
    }

    /**
     * A new account that comments on an album page, reviews an item and comments on a topic; the
     * seed user 阿木 replies to each, which notifies it three times (topic, item, album: newest
     * first). Returns its phone; its password is "secret9".
     */
    static String notifiedAccount() throws Exception {
        String phone = newAccount("secret9");
        String me = token(phone, "secret9");
        String other = token("13800000002", "secret2");
        String comment = "{\"content\":\"我的看法\"}";
        http("POST", "/comments/" + id(http("POST", "/pages/21/comments", comment, me)) + "/replies", "{\"content\":\"回专辑\"}", other);
        http("POST", "/comments/" + id(http("POST", "/items/2/comments", comment, me)) + "/replies", "{\"content\":\"回单品\"}", other);
        http("POST", "/topic-comments/" + id(http("POST", "/topics/2/comments", comment, me)) + "/replies", "{\"content\":\"回话题\"}", other);
        return phone;
    }

    /** Signs in from the Mine tab, taps the messages row and waits for the list. */
    static RecyclerView openMessages(final MainActivity main) throws Exception {
        tap(main.findViewById(R.id.rl_self_profile_message));
        waitUntil(() -> top(main) instanceof MessageListFragment && top(main).isVisible());
        final RecyclerView list = (RecyclerView) top(main).getView().findViewById(R.id.rv_message);
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        return list;
    }

    /** Scrolls the row into sight and returns it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a row and waits for the screen it opens (a message opens an item with its reviews on
     * top), then goes back to the list.
     */
    static void openRow(final MainActivity main, View row, final Class<?> screen) throws Exception {
        tap(row);
        waitUntil(() -> {
            for (Fragment f : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
                if (screen.isInstance(f) && f.isAdded()) {
                    return true;
                }
            }
            return false;
        });
        // The user looks a moment: the album loads its pages before it turns to its first one.
        Thread.sleep(500);
        idle(1000);
        while (!(top(main) instanceof MessageListFragment)) {
            main.onBackPressed();
            idle(600);
        }
    }

    @Test
    public void listShowsNotificationsUnreadFirstNewest() throws Exception {
        MainActivity main = signInFromProfile(notifiedAccount(), "secret9");
        RecyclerView list = openMessages(main);
        assertEquals("有3条未读消息", title(main));
        assertEquals("回复了你的话题评论：回话题", text(row(list, 0), R.id.tv_user_comment));
        assertEquals("来自话题: 冬天的早餐", text(row(list, 0), R.id.tv_comment_from));
        assertEquals("来自单品: 高领毛衣", text(row(list, 1), R.id.tv_comment_from));
        assertEquals("来自专辑: 干燥季护肤", text(row(list, 2), R.id.tv_comment_from));
        assertEquals("阿木", text(row(list, 2), R.id.tv_user_name));
        assertTrue(row(list, 2).findViewById(R.id.iv_received).isShown());
        assertTrue(top(main).getView().findViewById(R.id.fl_read).isShown());
    }

    @Test
    public void rowsOpenTheirTargetAndAreMarkedReceived() throws Exception {
        String phone = notifiedAccount();
        final MainActivity main = signInFromProfile(phone, "secret9");
        RecyclerView list = openMessages(main);
        openRow(main, row(list, 0), TopicDetailsFragment.class);
        openRow(main, row(list, 1), ProductItemFragment.class);
        openRow(main, row(list, 2), CollectAlbumFragment.class);

        String mine = http("GET", "/me/notifications", null, token(phone, "secret9"));
        assertFalse(mine.contains("\"received\":false"));
        assertFalse(row(list, 0).findViewById(R.id.iv_received).isShown());
    }

    @Test
    public void markAllReadHidesBarAndTellsServer() throws Exception {
        final String phone = notifiedAccount();
        final MainActivity main = signInFromProfile(phone, "secret9");
        RecyclerView list = openMessages(main);
        View bar = top(main).getView().findViewById(R.id.fl_read);
        tap(bar);

        assertFalse(bar.isShown());
        assertEquals("消息", title(main));
        assertFalse(row(list, 1).findViewById(R.id.iv_received).isShown());
        final String token = token(phone, "secret9");
        // The user leaves the app and comes back while the marks still go out one by one: the list
        // reloads with the two not yet marked, and every message still ends up read.
        waitUntil(() -> http("GET", "/me/notifications", null, token).split("\"received\":false").length == 3);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitUntil(() -> !http("GET", "/me/notifications", null, token).contains("\"received\":false"));
    }

    @Test
    public void senderAvatarOpensTheirProfile() throws Exception {
        final MainActivity main = signInFromProfile(notifiedAccount(), "secret9");
        RecyclerView list = openMessages(main);
        tap(row(list, 0).findViewById(R.id.iv_user_avatar));
        waitUntil(() -> top(main) instanceof UserProfileFragment && top(main).isVisible());
        assertEquals("阿木", text(top(main).getView(), R.id.tv_nickname));
    }
}
