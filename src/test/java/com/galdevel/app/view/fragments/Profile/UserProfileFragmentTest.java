/*
 * A Robolectric test of another user's profile, reached from the message list by tapping the
 * sender's avatar. Setup runs over HTTP: the other account collects two albums and an item and
 * publishes a topic. Its reply to the signed-in user's page comment makes the single notification
 * in the list. The test checks the profile's counters, its latest topic and the default nickname.
 * It also checks that the album list opens without delete controls and that the topic list loads.
 */
package com.galdevel.app.view.fragments.Profile;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Album.UserCollectionFragment;
import com.galdevel.app.view.fragments.Message.MessageListFragment;
import com.galdevel.app.view.fragments.Topic.UserTopicFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest extends AppTest {

    @Test
    public void otherUsersProfileShowsTheirCollectionsAndTopics() throws Exception {
        // Another user who collects two albums and an item, publishes a topic and replies to me.
        String otherPhone = newAccount("secret9");
        String other = token(otherPhone, "secret9");
        http("PUT", "/me/collections/albums/1", null, other);
        http("PUT", "/me/collections/albums/2", null, other);
        http("PUT", "/me/collections/items/1", null, other);
        publishTopic(other, "他的话题");
        String phone = newAccount("secret9");
        // The id from the comment's create response is what the reply is posted to; that reply
        // notifies this account.
        String comment = new JsonParser().parse(http("POST", "/pages/21/comments", "{\"content\":\"好看\"}", token(phone, "secret9")))
                .getAsJsonObject().get("id").getAsString();
        http("POST", "/comments/" + comment + "/replies", "{\"content\":\"同感\"}", other);

        final MainActivity main = signInFromProfile(phone, "secret9");
        tap(main.findViewById(R.id.rl_self_profile_message));
        waitUntil(() -> top(main) instanceof MessageListFragment && top(main).isVisible());
        final RecyclerView messages = (RecyclerView) top(main).getView().findViewById(R.id.rv_message);
        // One row is expected, from the single reply; its avatar opens the replier's profile.
        waitUntil(() -> messages.getChildCount() == 1);
        tap(messages.getChildAt(0).findViewById(R.id.iv_user_avatar));
        waitUntil(() -> top(main) instanceof UserProfileFragment && top(main).isVisible());
        final View profile = top(main).getView();
        waitUntil(() -> text(profile, R.id.tv_album_num).equals("2") && text(profile, R.id.tv_item_num).equals("1")
                && text(profile, R.id.tv_late_publish_topic).equals("他的话题"));
        // The other account has no nickname set, so its default name is the prefix plus its phone
        // from index 5 on.
        assertEquals("用户" + otherPhone.substring(5), text(profile, R.id.tv_nickname));

        tap(profile.findViewById(R.id.rl_album));
        waitUntil(() -> top(main) instanceof UserCollectionFragment && top(main).isVisible());
        RecyclerView albums = (RecyclerView) top(main).getView().findViewById(R.id.rv_user_collect);
        assertEquals(2, albums.getAdapter().getItemCount());
        // Someone else's collection shows no delete bar.
        assertFalse(top(main).getView().findViewById(R.id.rl_delete_layout).isShown());
        // Back plus 600 ms of idle return to the profile, whose saved view is reused for the topic
        // tap.
        main.onBackPressed();
        idle(600);

        tap(profile.findViewById(R.id.rl_publish_topic));
        waitUntil(() -> top(main) instanceof UserTopicFragment && top(main).isVisible());
        final RecyclerView topics = (RecyclerView) top(main).getView().findViewById(R.id.rv_user_topic);
        waitUntil(() -> topics.getAdapter().getItemCount() == 2);
    }
}
