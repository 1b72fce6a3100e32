/*
 * Tests the comment tab of the album social panel against the backend that the base class's http
 * and token helpers reach. Tests seed comments, likes and sign-ins over HTTP first, then drive the
 * UI. The shared path is startSignedIn, then openComments (feed, album page 1, page dot, panel,
 * comment tab), then tapRowAction (scroll to a row, tap it, pick a dialog item). The tests then
 * check the fragment's comments list, toasts and the server's state. Each helper waits or idles
 * after its taps, so the next step sees the loaded screen.
 */
package com.galdevel.app.view.fragments.Album;

import static com.galdevel.app.view.fragments.Album.SingleAlbumFragmentTest.openFromFeed;
import static com.galdevel.app.view.fragments.Album.SingleAlbumFragmentTest.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.CommentActivity;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Splash.SplashFragmentTest;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class AlbumCommentFragmentTest extends AppTest {

    /**
     * Posts a comment to the given page as the token's user and returns the id the server
     * assigned. The content is pasted into the JSON body without escaping, so it must hold no
     * quotes or backslashes.
     */
    static int postComment(int pageId, String token, String content) throws Exception {
        String comment = http("POST", "/pages/" + pageId + "/comments", "{\"content\":\"" + content + "\"}", token);
        return JsonParser.parseString(comment).getAsJsonObject().get("id").getAsInt();
    }

    /** A signed-in start: the splash shows first, and the user skips it to the home feed. */
    static MainActivity startSignedIn(String phone, String password) throws Exception {
        // The helper of the splash test signs in and shows the splash; the skip tap then leaves
        // it, and idle(600) gives the home feed time to appear.
        MainActivity main = SplashFragmentTest.startWithSplash(phone, password);
        main.findViewById(R.id.fragment_splash_skip).performClick();
        idle(600);
        return main;
    }

    /** Opens the album's first content page, its social panel, and the comment tab (E10). */
    static AlbumCommentFragment openComments(MainActivity main, String album) throws Exception {
        // Index 1 is the album's first content page; prompt_dot1 on that page is what opens the
        // social panel.
        scrollTo(openFromFeed(main, album), 1).findViewById(R.id.prompt_dot1).performClick();
        AlbumSocialDialogFragment panel = shown(main, AlbumSocialDialogFragment.class);
        idle(500);
        // The panel opens on the collect tab, so the comment tab has to be tapped before its
        // fragment exists in social_brand_content.
        panel.comment.performClick();
        idle(500);
        final AlbumCommentFragment comments = (AlbumCommentFragment) panel.getChildFragmentManager().findFragmentById(R.id.social_brand_content);
        // Returns only after mImageViewCircle is gone, so callers read the comments list after the
        // fragment's first load has finished.
        waitUntil(() -> comments.mImageViewCircle.getVisibility() == View.GONE);
        idle(500);
        return comments;
    }

    /**
     * Linear scan that returns the index of the first comment whose content equals the text.
     * Comments with null content are skipped, and -1 comes back when none match.
     */
    static int row(AlbumCommentFragment fragment, String content) {
        for (int i = 0; i < fragment.comments.size(); i++) {
            Comment comment = fragment.comments.get(i);
            if (comment.getContent() != null && comment.getContent().equals(content)) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the list to the row, taps it and taps the dialog item. */
    static void tapRowAction(AlbumCommentFragment fragment, String content, int item) throws Exception {
        // If the content is not in the list, position is -1 and the get below throws, so the
        // comment must already be loaded.
        int position = row(fragment, content);
        ListView list = fragment.mCommentListView;
        // Scrolls the row into view; getChildAt below only reaches rows that currently have a
        // child view.
        list.setSelection(position);
        final Comment comment = fragment.comments.get(position);
        // When signed in, waits until the comment's like state is no longer 0, so the tap comes
        // after that state was filled in; signed out, there is no wait.
        waitUntil(() -> !AccountManager.isLoggedIn() || comment.getLikeState() != 0);
        // ListView children are numbered from the first visible row. For example, position 5 with
        // first visible 3 is child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        // The tap opened a dialog, and its item with the given id (like, reply or delete, report)
        // is clicked in the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    @Test
    public void readsHotCommentsFirstThenPagesOnScroll() throws Exception {
        String editor = token("13800000003", "secret3");
        // Ends holding the id of the last post, 第21条, which the like below makes the hot comment.
        int hot = 0;
        for (int i = 1; i <= 21; i++) {
            hot = postComment(21, editor, "第" + i + "条");
        }
        http("PUT", "/comments/" + hot + "/like", null, token("13800000001", "secret1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final AlbumCommentFragment comments = openComments(main, "干燥季护肤");

        // The 23 entries break down as: a hot header at 0, the liked 第21条 at 1, a normal header at
        // 2, then the newest 20 comments, 第21条 down to 第2条. Only 第1条 is left for the next page.
        assertEquals("hot", comments.comments.get(0).getType());
        assertEquals("第21条", comments.comments.get(1).getContent());
        assertEquals("normal", comments.comments.get(2).getType());
        assertEquals(23, comments.comments.size());
        View first = comments.commentAdapter.getView(1, null, comments.mCommentListView);
        assertEquals("来自第1页", text(first, R.id.page_label));
        assertEquals("编辑部", text(first, R.id.nickname));
        assertEquals("热门评论", text(comments.commentAdapter.getView(0, null, comments.mCommentListView), R.id.title));

        ListView list = comments.mCommentListView;
        // Selecting the last row brings the loading footer on screen, which starts the load of the
        // next page.
        list.setSelection(list.getCount() - 1);
        idle(500);
        // a tap on the loading footer opens nothing
        list.performItemClick(comments.footerView, comments.commentAdapter.getCount(), 0);
        // The second page brings only 第1条, at index 23.
        waitUntil(() -> comments.comments.size() == 24);
        assertEquals("第1条", comments.comments.get(23).getContent());
        // The toast reports the end of the list, as no comment is left after the second page.
        assertEquals("没有更多评论了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumWithoutCommentsSaysSo() throws Exception {
        AlbumCommentFragment comments = openComments(Robolectric.buildActivity(MainActivity.class).setup().get(), "周末的早餐");
        assertTrue(comments.noCommentText.isShown());
        assertEquals("暂无评论", comments.noCommentText.getText().toString());
    }

    @Test
    public void postsACommentAndRepliesToAnother() throws Exception {
        MainActivity main = startSignedIn("13800000001", "secret1");
        final AlbumCommentFragment comments = openComments(main, "冬日大衣指南");

        // The add-comment row does not post anything itself; it starts CommentActivity for the
        // current page, id 11.
        comments.getView().findViewById(R.id.rl_add_comment).performClick();
        Intent write = shadowOf(main).getNextStartedActivity();
        assertEquals(11, write.getIntExtra("pageId", 0));
        final CommentActivity editor = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        // With an empty field, publish only shows a toast, and the editor stays open.
        editor.findViewById(R.id.fl_publish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        idle(100);
        ((TextView) editor.findViewById(R.id.et_comment)).setText("我也想要一件");
        editor.findViewById(R.id.fl_publish).performClick();
        // Success finishes the editor; the fragment's list and the server's album comments must
        // then both hold the new text.
        waitUntil(() -> editor.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        idle(500);
        assertTrue(row(comments, "我也想要一件") >= 0);
        assertTrue(http("GET", "/albums/1/comments", null, null).contains("我也想要一件"));

        // The comment belongs to another user, so this dialog item opens a reply editor titled
        // with that author's name.
        tapRowAction(comments, "驼色真好看", R.id.item_replayOrDelete);
        Intent reply = shadowOf(main).getNextStartedActivity();
        final CommentActivity replying = Robolectric.buildActivity(CommentActivity.class, reply).setup().get();
        assertEquals("回复阿木", ((TextView) replying.findViewById(R.id.tv_title)).getText().toString());
        ((TextView) replying.findViewById(R.id.et_comment)).setText("哪里买的？");
        replying.findViewById(R.id.fl_publish).performClick();
        waitUntil(() -> replying.isFinishing());
        // Checks the exact JSON content field, so the reply is stored as its own comment.
        assertTrue(http("GET", "/albums/1/comments", null, null).contains("\"content\":\"哪里买的？\""));
    }

    @Test
    public void likesAndUnlikesAComment() throws Exception {
        // Another user writes the comment, so the signed-in liker sees a comment that is not their
        // own.
        int id = postComment(12, token("13800000002", "secret2"), "颜色好正");
        String liker = token("13800000003", "secret3");
        MainActivity main = startSignedIn("13800000003", "secret3");
        AlbumCommentFragment comments = openComments(main, "冬日大衣指南");

        tapRowAction(comments, "颜色好正", R.id.item_like);
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The like endpoint answers 204 while the like exists and 404 after it is removed; the
        // second tap of the same item undoes the first.
        assertEquals(204, status("GET", "/comments/" + id + "/like", liker));
        assertEquals(1, comments.comments.get(row(comments, "颜色好正")).getLikesCount().intValue());
        idle(100);
        tapRowAction(comments, "颜色好正", R.id.item_like);
        waitUntil(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(404, status("GET", "/comments/" + id + "/like", liker));
    }

    @Test
    public void deletesOwnCommentAndReportsAnothers() throws Exception {
        postComment(12, token("13800000002", "secret2"), "写错了，删掉");
        MainActivity main = startSignedIn("13800000002", "secret2");
        AlbumCommentFragment comments = openComments(main, "冬日大衣指南");

        // On the signed-in user's own comment, the same dialog item deletes instead of replying.
        tapRowAction(comments, "写错了，删掉", R.id.item_replayOrDelete);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, row(comments, "写错了，删掉"));
        assertFalse(http("GET", "/albums/1/comments", null, null).contains("写错了，删掉"));
        idle(100);
        // This comment belongs to another user; reporting it only needs the success toast.
        tapRowAction(comments, "配白色更温柔", R.id.item_report);
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
