/*
 * Robolectric tests of the album reader, a SingleAlbumFragment that shows an album as a
 * VerticalViewPager of pages: a cover, content pages and a last page. openFromFeed finds the album
 * in the home feed, clears the click-throttle time, taps the row and waits for the first content
 * page. page finds the view for a pager position by the markers each kind of page carries, and
 * scrollTo swipes up until that position is shown. The tests then check page contents, photo
 * hotspots, image saving, video and embedded-link pages, the author profile, and link copying and
 * sharing.
 */
package com.galdevel.app.view.fragments.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.customview.PointItemLayout;
import com.galdevel.app.utils.customview.VerticalViewPager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.VideoJjActivity;
import com.galdevel.app.view.fragments.Profile.UserProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SingleAlbumFragmentTest extends AppTest {

    /** Scrolls the home feed to the album with this title and taps it (C4). */
    static SingleAlbumFragment openFromFeed(final MainActivity main, final String title) throws Exception {
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_recyclerview);
        // More than two rows means the feed has loaded real entries and not just its header rows.
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 2);
        int row = 0;
        // Rows are checked one at a time; an off-screen row has no view holder and counts as not
        // matching, so the title must be in the feed for the loop to end.
        while (!contains(feed.findViewHolderForAdapterPosition(row), title)) {
            // The pre-increment moves to the next row before scrolling, and 100 ms of idling lets
            // that row bind.
            feed.scrollToPosition(++row);
            idle(100);
        }
        // The feed drops a tap within 500 ms of the last one, so an earlier test's tap is forgotten.
        Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so set is called with a null receiver, and 0L boxes to the field's
        // long type.
        lastClick.set(null, 0L);
        feed.findViewHolderForAdapterPosition(row).itemView.performClick();
        final SingleAlbumFragment reader = shown(main, SingleAlbumFragment.class);
        // The user waits for the first page to show before turning pages.
        waitUntil(() -> reader.adapter != null && page(reader, 1) != null);
        // An extra second lets the cover and first page finish loading their images before any
        // test reads them.
        idle(1000);
        return reader;
    }

    /**
     * A null holder, meaning the row is not on screen, counts as not containing the text.
     */
    static boolean contains(RecyclerView.ViewHolder holder, String text) {
        return holder != null && findText(holder.itemView, text) != null;
    }

    /**
     * Depth-first search that checks the view before its children and matches the whole text
     * exactly, returning the first match in child order or null.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the reader up page by page to the position and answers that page's view. */
    static View scrollTo(final SingleAlbumFragment reader, final int position) throws Exception {
        // The helper only swipes forward: a position at or below the current item needs no swipe
        // and goes straight to the lookup.
        VerticalViewPager pager = reader.mVerticalViewPager;
        while (pager.getCurrentItem() < position) {
            ColumnSelectFragmentTest.swipeUp(pager);
        }
        waitUntil(() -> page(reader, position) != null);
        // Half a second of idling lets the newly shown page finish its loading and layout before
        // it is read.
        idle(500);
        return page(reader, position);
    }

    /** The view of a pager position: the cover, a content page by its number, or the last page. */
    static View page(SingleAlbumFragment reader, int position) {
        // Only the pager's attached children are searched, so a position too far from the current
        // page returns null.
        VerticalViewPager pager = reader.mVerticalViewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            TextView number = (TextView) v.findViewById(R.id.total_text_view);
            // Position 0 is found by the cover image, and the last position (getCount() - 1) by
            // the view-count text. Any other position is found by the number text equal to that
            // position: with 6 pages, 0 is the cover, 5 is the last page, and 1 to 4 match the
            // strings "1" to "4".
            if (position == 0 ? v.findViewById(R.id.cover_image_view) != null
                    : position == reader.adapter.getCount() - 1 ? v.findViewById(R.id.view_num_text_view) != null
                    : number != null && number.getText().toString().equals("" + position)) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void readsAlbumPageByPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SingleAlbumFragment reader = openFromFeed(main, "周末的早餐");

        // Six positions means the cover, four content pages and the last page, matching the
        // positions 0 to 5 used below.
        assertEquals(6, reader.adapter.getCount());
        View cover = page(reader, 0);
        assertEquals("周末的早餐", text(cover, R.id.title_text_view));
        assertEquals("十分钟上桌", text(cover, R.id.sub_title_text_view));
        assertEquals("5", text(cover, R.id.page_num_text_view));

        // The first real page, 吐司, is a photo page: its dot layout holds the parts panel and no dots.
        assertEquals(1, ((PointItemLayout) scrollTo(reader, 1).findViewById(R.id.point_item_layout)).getChildCount());
        View article = scrollTo(reader, 2);
        assertEquals("前一晚泡好，早上煮五分钟。", text(article, R.id.content_text_view).trim());
        assertEquals("5", text(article, R.id.count_text_view));
        View video = scrollTo(reader, 3);
        assertEquals("煎蛋", text(video, R.id.title_text_view_video));
        assertEquals("01:30", text(video, R.id.duration_text_view));

        View last = scrollTo(reader, 5);
        assertEquals("周末的早餐 十分钟上桌", text(last, R.id.album_title_text_view));
        assertEquals("3", text(last, R.id.like_num_text_view));
        // The view count is read as an integer and only bounded from below, since it can change as
        // the album is opened.
        assertTrue(Integer.parseInt(text(last, R.id.view_num_text_view)) > 40);
    }

    @Test
    public void photoPageShowsProductHotspotsAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View photo = scrollTo(openFromFeed(main, "冬日大衣指南"), 1);
        PointItemLayout dots = (PointItemLayout) photo.findViewById(R.id.point_item_layout);
        assertEquals(View.VISIBLE, dots.getVisibility());
        // Two hotspot dots plus the parts panel, which the layout holds as one more child.
        assertEquals(2 + 1, dots.getChildCount());

        // A tap on the photo hides the dots and a second tap shows them again; the show is checked
        // only after 500 ms of idling.
        photo.findViewById(R.id.photo_view).performClick();
        assertEquals(View.GONE, dots.getVisibility());
        photo.findViewById(R.id.photo_view).performClick();
        idle(500);
        assertEquals(View.VISIBLE, dots.getVisibility());

        // Tapping the first dot opens the parts panel, whose pager holds that photo's two
        // products.
        dots.getChildAt(0).performClick();
        idle(500);
        View parts = photo.findViewById(R.id.shadowLayout);
        assertEquals(View.VISIBLE, parts.getVisibility());
        assertEquals(2, ((android.support.v4.view.ViewPager) parts.findViewById(R.id.veVp)).getAdapter().getCount());
    }

    @Test
    public void longPressSavesTheImage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View photo = scrollTo(openFromFeed(main, "冬日大衣指南"), 1);

        photo.findViewById(R.id.photo_view).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_favourite).performClick();
        waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved image is looked for in the Download folder of external storage; exactly one
        // non-empty file is expected.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void videoPageOpensThePlayer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View video = scrollTo(openFromFeed(main, "周末的早餐"), 3);

        video.findViewById(R.id.video_title_layout).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoJjActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://videos.app.example/pages/33.mp4", play.getStringExtra("url"));
        assertEquals("煎蛋", play.getStringExtra("title"));
        // The player is started from the same intent that carried the URL and title, and its
        // loading view must then be hidden.
        VideoJjActivity player = Robolectric.buildActivity(VideoJjActivity.class, play).setup().get();
        assertEquals(View.GONE, player.findViewById(R.id.videoLoadingView).getVisibility());
    }

    @Test
    public void linkPageLoadsSignedVideoAndRetriesAfterError() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View link = scrollTo(openFromFeed(main, "周末的早餐"), 4);
        WebView web = (WebView) link.findViewById(R.id.invido_web_view);
        // The loaded URL must carry a numeric timestamp and a 32-character lowercase hex sign as
        // query parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().matches("https://videos.app.example/embed/34\\?timestamp=\\d+&sign=[0-9a-f]{32}"));
        assertFalse(link.findViewById(R.id.show_web_text_view).isShown());

        // A load error is simulated through the web view's own client, with error code -2. The
        // page should then hide the web view and show its retry option.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host unreachable", shadowOf(web).getLastLoadedUrl());
        View play = link.findViewById(R.id.web_option_layout);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(link.findViewById(R.id.show_web_text_view).isShown());
        // A retry hides the option and loads the embed URL again, so only its fixed prefix is
        // checked, as the timestamp may differ.
        link.findViewById(R.id.show_web_text_view).performClick();
        assertEquals(View.GONE, play.getVisibility());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://videos.app.example/embed/34?timestamp="));
    }

    @Test
    public void authorAvatarOpensTheAuthorsProfile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View cover = page(openFromFeed(main, "周末的早餐"), 0);

        cover.findViewById(R.id.author_avatar_view).performClick();
        final UserProfileFragment profile = shown(main, UserProfileFragment.class);
        // The profile fills in after its data arrives, so the test waits for the author's name
        // instead of asserting right away.
        waitUntil(() -> findText(profile.getView(), "编辑部") != null);
    }

    @Test
    public void lastPageCopiesTheLinkAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View last = scrollTo(openFromFeed(main, "周末的早餐"), 5);

        last.findViewById(R.id.copy_link_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.albums.example/albums/3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy label changes its text after a copy, in addition to the link being placed on
        // the clipboard.
        assertEquals("已复制", text(last, R.id.copy_link_text_view));
        last.findViewById(R.id.sharing_weixin_circle_layout).performClick();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
