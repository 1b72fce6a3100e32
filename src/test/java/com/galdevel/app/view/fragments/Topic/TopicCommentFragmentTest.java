/*
 * Tests the page that lists all comments of a topic reply, reusing the topic tab helpers.
 * openComments opens the sample topic and taps the reply's comment button twice: once signed out,
 * then again after signing in. It then waits for at least two comments. The second test posts a
 * comment, deletes it through the dialog on its row, and reports another user's comment, checking
 * each step against the server.
 */
package com.galdevel.app.view.fragments.Topic;

import static com.galdevel.app.view.fragments.Topic.TopicDetailsTest.openCommuteTopic;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.get;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.openTopicTab;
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
import android.widget.EditText;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicCommentFragmentTest extends AppTest {

    /** Opens all comments of the reply "大衣加围巾，最稳。", signed in as 小鹿. */
    static TopicCommentFragment openComments(MainActivity main) throws Exception {
        TopicDetailsFragment details = openCommuteTopic(main);
        // The first tap is made while signed out; sign-in follows, and the same button is tapped
        // again to open the list.
        tap(row(details.mTopicDetailView, "大衣加围巾，最稳。").findViewById(R.id.reply_pic_comment));
        TopicTabTest.signIn(main, "13800000001", "secret1");
        tap(row(details.mTopicDetailView, "大衣加围巾，最稳。").findViewById(R.id.reply_pic_comment));
        final TopicCommentFragment comments = (TopicCommentFragment) top(main);
        // At least two comments must be loaded before the page is handed back, since the tests
        // look for two known rows.
        waitUntil(() -> comments.comments.size() >= 2);
        return comments;
    }

    @Test
    public void allCommentsOfReplyAreListed() throws Exception {
        TopicCommentFragment comments = openComments(openTopicTab());
        assertNotNull(row(comments.mTopicCommentView, "同意，围巾很关键"));
        assertNotNull(row(comments.mTopicCommentView, "灰色围巾百搭"));
    }

    @Test
    public void ownCommentIsDeletedAndOthersReported() throws Exception {
        MainActivity main = openTopicTab();
        final TopicCommentFragment comments = openComments(main);
        tap(comments.getView().findViewById(R.id.fragment_topic_comment_createComment));
        TopicCommentCreatFragment composer = (TopicCommentCreatFragment) top(main);
        // nanoTime makes the text unique, so leftovers of earlier runs cannot match it.
        final String text = "我来删掉这条 " + System.nanoTime();
        ((EditText) composer.getView().findViewById(R.id.fragment_topic_create_comment_content)).setText(text);
        tap(composer.getView().findViewById(R.id.fragment_topic_create_comment_publish));
        // Waits for the composer to close back to the list and for the new row to appear in it.
        waitUntil(() -> top(main) == comments && row(comments.mTopicCommentView, text) != null);
        // size=100 asks for a page large enough to include the new comment.
        assertTrue(get("/topics/3/comments?size=100").contains(text));

        // Tapping one's own comment opens a dialog of actions for it.
        tap(row(comments.mTopicCommentView, text));
        Dialog own = ShadowDialog.getLatestDialog();
        tap(own.findViewById(2131624544));
        // Waits for the row to leave the list before checking the server.
        waitUntil(() -> row(comments.mTopicCommentView, text) == null);
        assertEquals(main.getString(2131165282), ShadowToast.getTextOfLatestToast());
        assertFalse(get("/topics/3/comments?size=100").contains(text));

        // A comment by another user is tapped to open its own dialog.
        tap(row(comments.mTopicCommentView, "灰色围巾百搭"));
        Dialog other = ShadowDialog.getLatestDialog();
        tap(other.findViewById(2131624547));
        assertEquals(main.getString(2131165411), ShadowToast.getTextOfLatestToast());
        // After 500 ms and a drained main looper, the latest toast is still the same one, so
        // nothing that follows the report replaces it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(2131165411), ShadowToast.getTextOfLatestToast());
    }
}
