/*
 * A Robolectric test of the list of topics the signed-in user published, reached from the profile
 * screen. It creates an account and two topics through helpers, signs in, opens the list and
 * checks that it shows the newest first. It then opens the newest topic and deletes it from its
 * page, checking that only the other topic is left. Each waitUntil polls for the expected top
 * screen or row count, because every load finishes asynchronously.
 */
package com.galdevel.app.view.fragments.Topic;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserTopicFragmentTest extends AppTest {

    @Test
    public void myPublishedTopicsListAndOpen() throws Exception {
        String phone = newAccount("secret9");
        String token = token(phone, "secret9");
        publishTopic(token, "先发的话题");
        // Published second, this topic is the newer one, so it should head the list; its id is
        // kept to check the details screen.
        final int newest = publishTopic(token, "后发的话题");
        final MainActivity main = signInFromProfile(phone, "secret9");

        tap(main.findViewById(R.id.rl_self_profile_pubish_topic));
        waitUntil(() -> top(main) instanceof UserTopicFragment && top(main).isVisible());
        final RecyclerView list = (RecyclerView) top(main).getView().findViewById(R.id.rv_user_topic);
        // Two topics and the footer.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertFalse(top(main).getView().findViewById(R.id.tv_retry).isShown());
        // Row 0 holds the later topic and row 1 the earlier one, so the list is ordered newest
        // first.
        assertEquals("后发的话题", text(list.getChildAt(0), R.id.textview_title));
        assertEquals("先发的话题", text(list.getChildAt(1), R.id.textview_title));

        tap(list.getChildAt(0));
        waitUntil(() -> top(main) instanceof TopicDetailsFragment && top(main).isVisible());
        final TopicDetailsFragment details = (TopicDetailsFragment) top(main);
        // The details screen must be showing the topic that was tapped, identified by the id
        // publishTopic returned.
        assertEquals(newest, details.topicId);

        // Deleted from its page, the topic leaves the list and the other stays.
        waitUntil(() -> details.mTopicDetailView.getChildCount() > 0);
        // The first child of the details list carries the button that opens the pop-up dialog, and
        // pd_btn_delete in that dialog removes the topic.
        tap(details.mTopicDetailView.getChildAt(0).findViewById(R.id.reply_pop_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_btn_delete));
        waitUntil(() -> top(main) instanceof UserTopicFragment && top(main).isVisible());
        // After the delete the app returns to the list, which shrinks to two rows: the remaining
        // topic and the footer.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("先发的话题", text(list.getChildAt(0), R.id.textview_title));
    }
}
