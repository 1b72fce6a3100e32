/*
 * Tests the topic details page reached from the hot topics list of the topic tab. openCommuteTopic
 * taps the sample topic and waits until its first post and replies have loaded; each test then
 * acts on one row. Actions that need an account are tried signed out first, then
 * TopicTabTest.signIn signs in and the same control is tapped again. Server state is read through
 * get, shares through the log of the share library, and other pages through the fragment on top or
 * the next started activity.
 */
package com.galdevel.app.view.fragments.Topic;

import static com.galdevel.app.view.fragments.Topic.TopicTabTest.get;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.openTopicTab;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.page;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.row;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.tap;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.TopicPublishActivity;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Profile.UserProfileFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailsTest extends AppTest {

    /** Taps the hot topic "通勤穿什么" and waits for its first post and replies. */
    public static TopicDetailsFragment openCommuteTopic(MainActivity main) throws Exception {
        final TopicHotFragment hot = page(main, TopicHotFragment.class);
        // The hot list loads asynchronously, so the row is polled for before it is tapped.
        waitUntil(() -> row(hot.mTopicHotView, "通勤穿什么") != null);
        tap(row(hot.mTopicHotView, "通勤穿什么"));
        final TopicDetailsFragment details = (TopicDetailsFragment) top(main);
        // Three items cover the first post and the two known replies, and the adapter must exist
        // before rows can be found.
        waitUntil(() -> details.topicDetails.size() >= 3 && details.adapter != null);
        return details;
    }

    @Test
    public void topicOpensWithFirstPostAndReplies() throws Exception {
        TopicDetailsFragment details = openCommuteTopic(openTopicTab());
        assertNotNull(row(details.mTopicDetailView, "上班路上一小时"));
        assertNotNull(row(details.mTopicDetailView, "大衣加围巾，最稳。"));
        assertNotNull(row(details.mTopicDetailView, "羽绒服配毛线帽。"));
        assertFalse(details.getView().findViewById(R.id.tv_retry).isShown());
    }

    @Test
    public void likeAsksForLoginThenLikesAndUnlikes() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        // Reads the like count before liking, so the test works from whatever earlier runs left
        // behind.
        int before = new com.google.gson.JsonParser().parse(get("/topics/1")).getAsJsonObject().get("likesCount").getAsInt();
        tap(row(details.mTopicDetailView, "上班路上一小时").findViewById(R.id.like_pic));
        // Liking while signed out opens the login page instead.
        assertTrue(top(main) instanceof LoginAndRegistFragment);
        TopicTabTest.signIn(main, "13800000003", "secret3");

        tap(row(details.mTopicDetailView, "上班路上一小时").findViewById(R.id.like_pic));
        // Waits for the server count to rise by one, for example from 5 to 6, then checks that the
        // row shows the same number.
        waitUntil(() -> get("/topics/1").contains("\"likesCount\":" + (before + 1)));
        TextView likes = (TextView) row(details.mTopicDetailView, "上班路上一小时").findViewById(R.id.like_text);
        assertEquals(String.valueOf(before + 1), likes.getText().toString());

        tap(row(details.mTopicDetailView, "上班路上一小时").findViewById(R.id.like_pic));
        // A second tap unlikes, bringing the count back to its first value.
        waitUntil(() -> get("/topics/1").contains("\"likesCount\":" + before));
    }

    @Test
    public void commentOnReplyIsPostedAndEmptyTextRefused() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        tap(row(details.mTopicDetailView, "羽绒服配毛线帽。").findViewById(R.id.reply_pic_comment));
        TopicTabTest.signIn(main, "13800000001", "secret1");
        tap(row(details.mTopicDetailView, "羽绒服配毛线帽。").findViewById(R.id.reply_pic_comment));
        final TopicCommentCreatFragment composer = (TopicCommentCreatFragment) top(main);

        tap(composer.getView().findViewById(R.id.fragment_topic_create_comment_publish));
        // Publishing with no text is refused with a toast, asserted with no wait.
        assertEquals(main.getString(R.string.create_comment_toast_empty_comment), ShadowToast.getTextOfLatestToast());

        final String text = "帽子要选深色 " + System.nanoTime();
        ((EditText) composer.getView().findViewById(R.id.fragment_topic_create_comment_content)).setText(text);
        tap(composer.getView().findViewById(R.id.fragment_topic_create_comment_publish));
        // The composer clears its publishing flag once the request has ended.
        waitUntil(() -> !composer.publishing);
        assertEquals(main.getString(R.string.publish_success), ShadowToast.getTextOfLatestToast());
        // The new comment is read back from the comments of id 4.
        assertTrue(get("/topics/4/comments").contains(text));
    }

    @Test
    public void ownReplyIsDeleted() throws Exception {
        MainActivity main = openTopicTab();
        final TopicDetailsFragment details = openCommuteTopic(main);
        View reply = details.getView().findViewById(2131624480);
        tap(reply);
        TopicTabTest.signIn(main, "13800000002", "secret2");
        tap(reply);
        // The tap only records an intent. The publish activity is built from the intent the main
        // activity launched, so the test can drive it.
        final TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final String text = "发错了，删掉 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.contentEditText)).setText(text);
        tap(publish.findViewById(R.id.buttonSubmit));
        // Waits for the publish activity to finish and for the new reply to show in the list.
        waitUntil(() -> publish.isFinishing() && row(details.mTopicDetailView, text) != null);
        assertTrue(get("/topics/1/posts?size=100").contains(text));

        tap(row(details.mTopicDetailView, text).findViewById(R.id.reply_pop_button));
        // Deletes the reply through the dialog of its menu button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_btn_delete));
        waitUntil(() -> row(details.mTopicDetailView, text) == null);
        assertEquals(main.getString(R.string.topic_delete_success), ShadowToast.getTextOfLatestToast());
        assertFalse(get("/topics/1/posts?size=100").contains(text));
    }

    @Test
    public void othersReplyIsReportedAfterLogin() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        tap(row(details.mTopicDetailView, "羽绒服配毛线帽。").findViewById(R.id.reply_pop_button));
        // The report is first tried while signed out; after signing in, the same two taps report
        // the reply.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_btn_report));
        TopicTabTest.signIn(main, "13800000002", "secret2");
        tap(row(details.mTopicDetailView, "羽绒服配毛线帽。").findViewById(R.id.reply_pop_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_btn_report));
        assertEquals(main.getString(R.string.topic_reporting), ShadowToast.getTextOfLatestToast());
        // After 500 ms and a drained main looper, the reporting toast is still the latest one.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.topic_reporting), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicIsSharedWithItsLink() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        tap(details.getView().findViewById(2131624479));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_btn_weiba));
        assertEquals(main.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // The share library logs each share; the first entry must name the target and carry the
        // topic's link.
        String shared = ShadowLog.getLogsForTag("UMSocialService").get(0).msg;
        assertTrue(shared, shared.contains("share to SINA") && shared.contains("http://m.topicsite.example/topics/1"));

        tap(details.getView().findViewById(2131624479));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_btn_wechat));
        // The second share shows up as the second log entry.
        assertTrue(ShadowLog.getLogsForTag("UMSocialService").get(1).msg.startsWith("share to WEIXIN:"));
    }

    @Test
    public void postAndReplyPhotosArePreviewed() throws Exception {
        TopicDetailsFragment details = openCommuteTopic(openTopicTab());
        tap(row(details.mTopicDetailView, "上班路上一小时").findViewById(R.id.reply_photo));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(preview.findViewById(R.id.iv_topic_detail_photo_preview));

        // Tapping the reply's photo opens a second preview dialog, distinct from the first.
        tap(row(details.mTopicDetailView, "羽绒服配毛线帽。").findViewById(R.id.collect_pic));
        Dialog replyPreview = ShadowDialog.getLatestDialog();
        assertTrue(replyPreview != preview && replyPreview.isShowing());
        assertNotNull(replyPreview.findViewById(R.id.iv_topic_detail_photo_preview));
    }

    @Test
    public void linkedAlbumOpensInReader() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        // The album linked from a reply opens in the album reader.
        tap(row(details.mTopicDetailView, "冬日大衣指南").findViewById(R.id.grideview_whiteborder));
        assertTrue(top(main) instanceof CollectAlbumFragment);
    }

    @Test
    public void posterAvatarOpensProfile() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        tap(row(details.mTopicDetailView, "上班路上一小时").findViewById(R.id.authorImageView));
        assertTrue(top(main) instanceof UserProfileFragment);
    }
}
