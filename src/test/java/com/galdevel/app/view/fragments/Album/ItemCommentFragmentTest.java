/*
 * Robolectric tests of the item review panel, which is opened by loading a product page through
 * openItem, signing in, tapping the comment icon and waiting for ItemCommentFragment with added.
 * Posting and replying go through a CommentActivity built from the intent the panel started, and
 * the outcome is read from the fragment's comments list and commentCount. Where server state must
 * be checked, an ApiClient callback fills a one-element array that waitUntil then watches. The
 * static helpers indexOf, openEditor and tapAction are package-visible, and indexOf is also used
 * by ProductItemFragmentTest.
 */
package com.galdevel.app.view.fragments.Album;

import static com.galdevel.app.view.fragments.Album.ProductItemFragmentTest.added;
import static com.galdevel.app.view.fragments.Album.ProductItemFragmentTest.openItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.view.activitys.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ItemCommentFragmentTest extends AppTest {

    /**
     * Sign-in runs after the page has loaded but before the comment icon is tapped, so the panel
     * opens for a signed-in user who is allowed to post and like.
     */
    static ItemCommentFragment openReviews(int itemId) throws Exception {
        ProductItemFragment page = openItem(itemId);
        AccountManager.login(signIn("13800000002", "secret2"));
        page.getView().findViewById(R.id.comment_icon).performClick();
        return added(page.getActivity(), ItemCommentFragment.class);
    }

    /**
     * Linear search by exact content, returning the first matching index or -1 when no comment
     * matches; content must be non-null because equals is called on it, while a comment with null
     * content simply never matches.
     */
    static int indexOf(List<Comment> comments, String content) {
        for (int i = 0; i < comments.size(); i++) {
            if (content.equals(comments.get(i).getContent())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The assert rejects an editor opened in reply mode, since only the add button should set
     * isReview to true. The activity is built from that same intent so its extras reach
     * CommentActivity; if nothing was started, next is null and the call throws.
     */
    static CommentActivity openEditor(ItemCommentFragment reviews) {
        reviews.getView().findViewById(R.id.comment_add).performClick();
        Intent next = shadowOf(reviews.getActivity()).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isReview", false));
        return Robolectric.buildActivity(CommentActivity.class, next).setup().get();
    }

    @Test
    public void postedReviewIsListedAndHeldByTheServer() throws Exception {
        final ItemCommentFragment reviews = openReviews(1);
        // Waiting for the seeded review proves the list has loaded, so commentCount is a real
        // baseline and not a value from before loading.
        waitUntil(() -> indexOf(reviews.comments, "面料很厚实") >= 0);
        int count = reviews.commentCount;

        CommentActivity editor = openEditor(reviews);
        ((EditText) editor.findViewById(R.id.et_comment)).setText("袖长刚好");
        editor.findViewById(R.id.fl_publish).performClick();
        // The editor finishing is the signal that the post went through and the panel has been
        // updated.
        waitUntil(() -> editor.isFinishing());

        assertTrue(indexOf(reviews.comments, "袖长刚好") >= 0);
        assertEquals(count + 1, reviews.commentCount);
        // the open tab tapped again closes the panel; the product page shows the new count
        ProductItemFragment page = (ProductItemFragment) ProductItemFragmentTest.findAdded(
                reviews.getActivity().getSupportFragmentManager(), ProductItemFragment.class);
        reviews.getParentFragment().getView().findViewById(R.id.comment).performClick();
        // The expression is evaluated left to right, so the addition happens before string
        // concatenation: with count 4 it yields "5", not "41".
        assertEquals(count + 1 + "", page.commentCount.getText().toString());
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals. On failure the slot stays null, so the wait below never succeeds.
        final List<Comment>[] held = new List[1];
        // The reviews are fetched straight from the server, not from the fragment, so the
        // assertion checks what was stored rather than what the panel added locally.
        ApiClient.getInstance().getComments(1, 0, 20, new Callback<List<Comment>>() {
            @Override
            public void success(List<Comment> comments, Response response) {
                held[0] = comments;
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        waitUntil(() -> held[0] != null);
        assertTrue(indexOf(held[0], "袖长刚好") >= 0);
    }

    @Test
    public void replyToAnotherUsersReviewIsListedUnderIt() throws Exception {
        final ItemCommentFragment reviews = openReviews(1);
        waitUntil(() -> indexOf(reviews.comments, "面料很厚实") >= 0);

        // On another user's review this row action opens a reply editor, which the title check
        // below confirms.
        tapAction(reviews, "面料很厚实", R.id.item_replayOrDelete);
        Intent next = shadowOf(reviews.getActivity()).getNextStartedActivity();
        CommentActivity editor = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
        assertEquals("回复小鹿", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_comment)).setText("同感");
        editor.findViewById(R.id.fl_publish).performClick();
        waitUntil(() -> editor.isFinishing());

        // If the reply is missing, indexOf returns -1 and get throws instead of an assertion
        // failing.
        Comment reply = reviews.comments.get(indexOf(reviews.comments, "同感"));
        assertEquals("面料很厚实", reply.getParent().getContent());
    }

    @Test
    public void emptyReviewIsRefused() throws Exception {
        // The list is not awaited here because the empty-text check does not depend on any loaded
        // review.
        ItemCommentFragment reviews = openReviews(3);

        CommentActivity editor = openEditor(reviews);
        // Nothing has been typed, so the send is refused with a toast and the editor stays open.
        editor.findViewById(R.id.fl_publish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        // the user writes something and sends again
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("颜色很正");
        editor.findViewById(R.id.fl_publish).performClick();
        waitUntil(() -> editor.isFinishing());
    }

    @Test
    public void ownReviewIsLikedReportedAndDeleted() throws Exception {
        final String content = "口红很滋润";
        // The review is posted through the API before the panel opens, so it belongs to the
        // signed-in user and its row offers delete in place of reply.
        final boolean[] posted = new boolean[1];
        ProductItemFragment page = openItem(3);
        AccountManager.login(signIn("13800000002", "secret2"));
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        ApiClient.getInstance().postReview(3, params, new Callback<Comment>() {
            @Override
            public void success(Comment comment, Response response) {
                posted[0] = true;
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        waitUntil(() -> posted[0]);
        page.getView().findViewById(R.id.comment_icon).performClick();
        final ItemCommentFragment list = added(page.getActivity(), ItemCommentFragment.class);
        // scrolled to, the row asks the server whether it is liked
        waitUntil(() -> {
            int row = indexOf(list.comments, content);
            if (row >= 0) {
                // Selecting the row scrolls it into view so its view is bound. The 20 ms of looper
                // time lets the like-state answer arrive, and the loop ends only once likeState is
                // no longer 0.
                list.mCommentListView.setSelection(row);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return row >= 0 && list.comments.get(row).getLikeState() != 0;
        });

        tapAction(list, content, R.id.item_like);
        waitUntil(() -> list.comments.get(indexOf(list.comments, content)).getLikeState() == 1);
        // The review is fresh, so a single like brings the count to exactly 1.
        assertEquals(1, (int) list.comments.get(indexOf(list.comments, content)).getLikesCount());

        tapAction(list, content, R.id.item_report);
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // On one's own review the same action id deletes; success is shown by the toast and by the
        // row leaving the list.
        tapAction(list, content, R.id.item_replayOrDelete);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, indexOf(list.comments, content));
    }

    /**
     * The row view is built through the adapter with a null convertView, and the position is
     * passed as both position and id to performItemClick. The action is then tapped in the latest
     * dialog, so the item click must open one; an absent content gives position -1.
     */
    static void tapAction(ItemCommentFragment reviews, String content, int action) {
        ListView list = reviews.mCommentListView;
        int position = indexOf(reviews.comments, content);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }
}
