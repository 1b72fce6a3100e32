/*
 * Tests the album social panel, which a page dot opens over the album reader. openPanel opens
 * 周末的早餐 from the home feed, turns to its first content page and taps a dot. Each test then works
 * on the panel's child fragment in social_brand_content. The tests cover tab switching and
 * closing, collecting an album after a sign-in, the page overview that jumps the reader, and the
 * share tab's link copy and share. Panel changes go through fragment transactions, so each tap is
 * followed by idle before the result is read.
 */
package com.galdevel.app.view.fragments.Album;

import static com.galdevel.app.view.fragments.Album.SingleAlbumFragmentTest.openFromFeed;
import static com.galdevel.app.view.fragments.Album.SingleAlbumFragmentTest.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class AlbumSocialDialogFragmentTest extends AppTest {

    /** Opens the first feed album, turns to its first content page and taps a page dot (E8). */
    static AlbumSocialDialogFragment openPanel(MainActivity main) throws Exception {
        SingleAlbumFragment reader = openFromFeed(main, "周末的早餐");
        scrollTo(reader, 1).findViewById(R.id.prompt_dot1).performClick();
        // shown returns the panel once it is in the activity's fragment manager; idle lets its
        // child tab fragment attach.
        AlbumSocialDialogFragment panel = shown(main, AlbumSocialDialogFragment.class);
        idle(500);
        return panel;
    }

    @Test
    public void panelOpensFromPageDotsSwitchesTabsAndClosesOnOpenTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlbumSocialDialogFragment panel = openPanel(main);
        assertEquals("周末的早餐 十分钟上桌", panel.albumTitle.getText().toString());
        // The collect tab is the one shown when the panel opens.
        assertEquals(AlbumCollectFragment.class, panel.getChildFragmentManager().findFragmentById(R.id.social_brand_content).getClass());

        panel.comment.performClick();
        idle(500);
        assertEquals(AlbumCommentFragment.class, panel.getChildFragmentManager().findFragmentById(R.id.social_brand_content).getClass());
        // The arrow under the active tab is visible, and the others are kept invisible, so the
        // row's layout does not shift.
        assertEquals(View.VISIBLE, panel.arrow2.getVisibility());
        assertEquals(View.INVISIBLE, panel.arrow1.getVisibility());

        // A tap on the tab that is already open closes the whole panel, and the reader underneath
        // is shown again.
        panel.comment.performClick();
        idle(500);
        assertNull(find(main.getSupportFragmentManager(), AlbumSocialDialogFragment.class));
        shown(main, SingleAlbumFragment.class);
    }

    @Test
    public void collectNeedsSignInThenCollectsOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlbumSocialDialogFragment panel = openPanel(main);
        final AlbumCollectFragment collect = (AlbumCollectFragment) panel.getChildFragmentManager().findFragmentById(R.id.social_brand_content);
        // Signed out, the collect button opens the login screen instead of collecting.
        collect.getView().findViewById(R.id.comment_text).performClick();
        View login = shown(main, LoginAndRegistFragment.class).getView();
        ((EditText) login.findViewById(2131624201)).setText("13800000002");
        ((EditText) login.findViewById(2131624202)).setText("secret2");
        login.findViewById(2131624329).performClick();
        // Sign-in finishes on a background request, so the test polls for it before reading the
        // token.
        waitUntil(() -> AccountManager.isLoggedIn());
        idle(600);
        String token = AccountManager.getAccount().getToken();
        // Removes any existing collection of album 3, whatever the answer, so the next tap always
        // starts from the uncollected state.
        status("DELETE", "/me/collections/albums/3", token);

        collect.getView().findViewById(R.id.comment_text).performClick();
        // This toast appears right on the tap, before the request, and the success toast replaces
        // it later.
        assertEquals("正在收藏...", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The collection endpoint answers 204 when the album is in the user's collections.
        assertEquals(204, status("GET", "/me/collections/albums/3", token));
        waitUntil(() -> collect.albums.size() > 0);
        idle(600);
        // Once the collect list has loaded, a second tap is answered with an already-collected
        // toast.
        collect.getView().findViewById(R.id.comment_text).performClick();
        waitUntil(() -> "已收藏该专辑".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void overviewShowsAllPagesAndJumpsToOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlbumSocialDialogFragment panel = openPanel(main);
        panel.overview.performClick();
        idle(500);
        OverviewFragment overview = (OverviewFragment) panel.getChildFragmentManager().findFragmentById(R.id.social_brand_content);
        assertEquals("全部页面", overview.socialName.getText().toString());
        // The count shows 5 pages, while the adapter below holds 6 items.
        assertEquals("5", overview.socialCount.getText().toString());
        RecyclerView pages = overview.albumOverViewRecyclerView;
        assertEquals(6, pages.getAdapter().getItemCount());

        // Tapping overview item 3 closes the panel and turns the reader's vertical pager to item
        // 3, the same index.
        pages.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(500);
        assertNull(find(main.getSupportFragmentManager(), AlbumSocialDialogFragment.class));
        assertEquals(3, shown(main, SingleAlbumFragment.class).mVerticalViewPager.getCurrentItem());
    }

    @Test
    public void shareTabCopiesTheLinkAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlbumSocialDialogFragment panel = openPanel(main);
        panel.share.performClick();
        idle(500);
        View share = panel.getChildFragmentManager().findFragmentById(R.id.social_brand_content).getView();
        assertEquals("分享本专辑", text(share, R.id.social_name));

        share.findViewById(R.id.share_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the album's web address on the system clipboard and changes the button's
        // label to 已复制.
        assertEquals("http://m.app.example/albums/3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", text(share, R.id.share_copy_link_text));
        idle(100);
        share.findViewById(R.id.share_wechat).performClick();
        // The share button's result is read from the toast alone.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
