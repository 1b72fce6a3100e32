/*
 * Covers TopicPublishActivity end to end against the local server: creating topics, replying,
 * attaching a picked photo or albums, the convention page, discarding drafts, and the album
 * picker's search and collected tabs. openComposer reaches the composer through the topics tab and
 * a sign-in prompt. Every activity the app starts is rebuilt from the intent Robolectric recorded.
 * Tests that publish find their post by a title made unique with System.nanoTime, then remove it
 * with deleteOnServer; GalleryProvider answers the photo pick with one file the test writes.
 */
package com.galdevel.app.view.activitys;

import static com.galdevel.app.view.fragments.Topic.TopicDetailsTest.openCommuteTopic;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.get;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.getBytes;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.openTopicTab;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.row;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.selectFragment;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.fragments.Topic.TopicTabTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TopicPublishActivityTest extends AppTest {

    /** Taps the topics tab's create button, signs in when asked, taps it again: the composer opens. */
    static TopicPublishActivity openComposer() throws Exception {
        return openComposer("13800000002", "secret2");
    }

    static TopicPublishActivity openComposer(String phone, String password) throws Exception {
        MainActivity main = openTopicTab();
        // The create button is found by a raw resource id inside the topic select fragment.
        View create = selectFragment(main).getView().findViewById(2131624488);
        tap(create);
        TopicTabTest.signIn(main, phone, password);
        // The intent checked below comes from this second tap, made after TopicTabTest.signIn.
        tap(create);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicPublishActivity.class.getName(), next.getComponent().getClassName());
        // isCreate must be true on the create path.
        assertTrue(next.getBooleanExtra("isCreate", false));
        return Robolectric.buildActivity(TopicPublishActivity.class, next).setup().get();
    }

    /** Takes the test's post off the server again, so that other screens' tests see the seed feed. */
    static void deleteOnServer(TopicPublishActivity publish) throws Exception {
        // Uses the activity's topicId field and the stored account's token, so it must run while
        // that account is still signed in; the server answers 204.
        assertEquals(204, status("DELETE", "/topics/" + publish.topicId, AccountManager.getAccount().getToken()));
    }

    @Test
    public void newTopicIsPublishedAndEmptyTitleRefused() throws Exception {
        final TopicPublishActivity publish = openComposer();
        // nanoTime makes the title unique, so the /topics/find check below matches only this run's
        // topic.
        String title = "围巾怎么系 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("求教几种系法");
        // With content but no title, submit is refused with the submit_empty_title toast.
        tap(publish.findViewById(R.id.buttonSubmit));
        assertEquals(publish.getString(R.string.submit_empty_title), ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.titleEditText)).setText(title);
        tap(publish.findViewById(R.id.buttonSubmit));
        // Submitting is asynchronous, so the test waits until the activity finishes before it
        // checks the success toast and the server.
        waitUntil(() -> publish.isFinishing());
        assertEquals(publish.getString(R.string.topic_publish_success), ShadowToast.getTextOfLatestToast());
        assertTrue(get("/topics/find").contains(title));
        deleteOnServer(publish);
    }

    @Test
    public void replyIsPostedUnderTopicAndEmptyTextRefused() throws Exception {
        MainActivity main = openTopicTab();
        // The reply button on the details screen needs the same tap, sign in, tap sequence as
        // creating.
        TopicDetailsFragment details = openCommuteTopic(main);
        View reply = details.getView().findViewById(2131624480);
        tap(reply);
        TopicTabTest.signIn(main, "13800000003", "secret3");
        tap(reply);
        Intent next = shadowOf(main).getNextStartedActivity();
        final TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class, next).setup().get();
        // A reply composer shows the reply header and hides the tag layout.
        assertEquals("回复话题", ((TextView) publish.findViewById(R.id.headerTitle)).getText().toString());
        assertEquals(View.GONE, publish.findViewById(R.id.tagLayout).getVisibility());

        // Empty content is refused with the submit_empty_content toast.
        tap(publish.findViewById(R.id.buttonSubmit));
        assertEquals(publish.getString(R.string.submit_empty_content), ShadowToast.getTextOfLatestToast());

        String text = "我选长款羽绒 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.contentEditText)).setText(text);
        tap(publish.findViewById(R.id.buttonSubmit));
        waitUntil(() -> publish.isFinishing());
        // Topic 1's posts are fetched with size=100 and searched for the unique reply text.
        assertTrue(get("/topics/1/posts?size=100").contains(text));
        deleteOnServer(publish);
    }

    /** The gallery's content provider, as the system has it: one picked photo and its file. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query and openFile both read it, so
         * it must be set before the composer resolves the picked URI.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI or projection, gets one row whose DATA column holds
            // the photo's absolute path.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {photo.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A read-only descriptor on the same file, for callers that open the URI as a stream.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedPhotoIsUploadedWithTopic() throws Exception {
        final TopicPublishActivity publish = openComposer();
        tap(publish.findViewById(R.id.btnPickImage));
        // Takes the request the composer started for a result, so the result can be delivered back
        // against that same request.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40×30 bitmap compressed to JPEG at quality 90; its bytes are both the picked file's
        // content and the expected upload.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        GalleryProvider.photo = File.createTempFile("picked", ".jpg");
        Files.write(GalleryProvider.photo.toPath(), jpeg.toByteArray());
        Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivers RESULT_OK with the picked URI as data, as the gallery would.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // One picked photo adds one preview to the container and disables the pick button.
        assertEquals(1, ((ViewGroup) publish.findViewById(R.id.imageContainer)).getChildCount());
        assertFalse(publish.findViewById(R.id.btnPickImage).isEnabled());

        String title = "今天的通勤照 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.titleEditText)).setText(title);
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("大衣配靴子");
        tap(publish.findViewById(R.id.buttonSubmit));
        waitUntil(() -> publish.isFinishing());
        for (JsonElement topic : JsonParser.parseString(get("/topics/find")).getAsJsonArray()) {
            if (topic.getAsJsonObject().get("title").getAsString().equals(title)) {
                String photoUrl = topic.getAsJsonObject().getAsJsonArray("photos").get(0).getAsString();
                assertArrayEquals(jpeg.toByteArray(), getBytes(photoUrl.substring(photoUrl.indexOf("/uploads/"))));
                deleteOnServer(publish);
                return;
            }
        }
        // Reached only when no topic in /topics/find carries the unique title.
        fail("topic not published");
    }

    /** Opens the album picker from the composer and taps the album of that title under 全部. */
    static Intent pickAlbum(TopicPublishActivity publish, String title) throws Exception {
        tap(publish.findViewById(R.id.btnAddAlbum));
        Intent request = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The picker is rebuilt from the request as its own activity; the composer only sees what
        // is delivered back below.
        final TopicConnectAlbumActivity picker = Robolectric.buildActivity(TopicConnectAlbumActivity.class, request).setup().get();
        // Fragment 0 of the picker is the 全部 tab; its list is found by raw resource id.
        View allTab = picker.getSupportFragmentManager().getFragments().get(0).getView();
        final RecyclerView all = (RecyclerView) allTab.findViewById(2131624473);
        waitUntil(() -> row(all, title) != null);
        // Neither the picker nor the tab may show a retry view, which the test treats as a failed
        // album load.
        assertFalse(picker.findViewById(R.id.tv_retry).isShown() || allTab.findViewById(R.id.tv_retry).isShown());
        tap(row(all, title));
        // The picker's result is handed back to the composer only when tapping the row finished
        // it; otherwise nothing is delivered.
        if (picker.isFinishing()) {
            shadowOf(publish).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        return request;
    }

    @Test
    public void attachedAlbumsArePreviewedAndLinkedToTopic() throws Exception {
        final TopicPublishActivity publish = openComposer();
        pickAlbum(publish, "冬日大衣指南");
        pickAlbum(publish, "冬日大衣指南");
        // Picking the same album a second time is refused with the alreadyconnect toast, so the
        // container ends with two albums, not three.
        assertEquals(publish.getString(R.string.alreadyconnect), ShadowToast.getTextOfLatestToast());
        pickAlbum(publish, "周末的早餐");
        ViewGroup attached = (ViewGroup) publish.findViewById(R.id.imageContainer);
        assertEquals(2, attached.getChildCount());
        // Each picker launch also sits in the started-activity queue; draining it lets the peek
        // below see only the preview started by the tap.
        while (shadowOf(publish).getNextStartedActivity() != null) {
            // the pickers started above
        }

        tap(attached.getChildAt(0).findViewById(R.id.albumItemLayout));
        waitUntil(() -> shadowOf(publish).peekNextStartedActivity() != null);
        Intent preview = shadowOf(publish).getNextStartedActivity();
        assertEquals(SingleAlbumActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the tapped album as JSON under album_json.
        assertTrue(preview.getStringExtra("album_json").contains("冬日大衣指南"));
        SingleAlbumActivity album = Robolectric.buildActivity(SingleAlbumActivity.class, preview).setup().get();
        // The preview activity rebuilt from that intent has at least one page in its pager.
        assertTrue(((ViewPager) album.findViewById(R.id.vp_pager_apa)).getAdapter().getCount() > 0);

        String title = "大衣和早餐 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.titleEditText)).setText(title);
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("两本专辑都好看");
        tap(publish.findViewById(R.id.buttonSubmit));
        waitUntil(() -> publish.isFinishing());
        for (JsonElement topic : JsonParser.parseString(get("/topics/find")).getAsJsonArray()) {
            if (topic.getAsJsonObject().get("title").getAsString().equals(title)) {
                // Both attached albums are sent with the topic and come back in its albums array.
                assertEquals(2, topic.getAsJsonObject().getAsJsonArray("albums").size());
                deleteOnServer(publish);
                return;
            }
        }
        fail("topic not published");
    }

    @Test
    public void conventionOpensAndCloses() throws Exception {
        TopicPublishActivity publish = openComposer();
        // The convention link starts GaldeVelConventionActivity, whose text must contain 社区公约 and
        // whose back button finishes it.
        tap(publish.findViewById(R.id.conventionLink));
        Intent next = shadowOf(publish).getNextStartedActivity();
        GaldeVelConventionActivity convention = Robolectric.buildActivity(GaldeVelConventionActivity.class, next).setup().get();
        assertTrue(((TextView) convention.findViewById(R.id.tv_galdevel_convention)).getText().toString().contains("社区公约"));
        tap(convention.findViewById(R.id.btn_back));
        assertTrue(convention.isFinishing());
    }

    @Test
    public void draftIsDiscardedAfterConfirmingAndEmptyOneClosesAtOnce() throws Exception {
        TopicPublishActivity publish = openComposer();
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("还没想好");
        // With typed content, cancel asks for confirmation through a MaterialDialog and leaves the
        // composer open.
        tap(publish.findViewById(R.id.headerButtonCancel));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出编辑吗?", dialog.getContentView().getText().toString());
        assertFalse(publish.isFinishing());
        // Only the positive action closes the composer.
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(publish.isFinishing());

        // A composer built directly from an isCreate intent, with nothing typed, finishes on the
        // back key without a dialog.
        TopicPublishActivity empty = Robolectric.buildActivity(TopicPublishActivity.class,
                new Intent().putExtra("isCreate", true)).setup().get();
        empty.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void albumSearchInPickerReturnsAlbumAndEmptySearchRefused() throws Exception {
        TopicPublishActivity publish = openComposer();
        tap(publish.findViewById(R.id.btnAddAlbum));
        Intent request = shadowOf(publish).getNextStartedActivityForResult().intent;
        final TopicConnectAlbumActivity picker = Robolectric.buildActivity(TopicConnectAlbumActivity.class, request).setup().get();
        EditText search = (EditText) picker.findViewById(2131624100);
        // An empty query is refused with a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        search.setText("早餐");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView results = (RecyclerView) picker.findViewById(2131624107);
        waitUntil(() -> row(results, "周末的早餐") != null);
        // The header counts the matches and quotes the query: one album for 早餐.
        assertEquals("找到1个与 “早餐” 相关的专辑", ((TextView) picker.findViewById(2131624106)).getText().toString());
        tap(row(results, "周末的早餐"));
        assertTrue(picker.isFinishing());
        // Tapping a result finishes the picker with result code 1001 and the album's title in
        // album_title.
        assertEquals(1001, shadowOf(picker).getResultCode());
        assertEquals("周末的早餐", shadowOf(picker).getResultIntent().getStringExtra("album_title"));
    }

    @Test
    public void collectedAlbumsTabListsMyAlbums() throws Exception {
        // Signs in as 13800000001, whose collected tab is expected to list 冬日大衣指南.
        TopicPublishActivity publish = openComposer("13800000001", "secret1");
        tap(publish.findViewById(R.id.btnAddAlbum));
        Intent request = shadowOf(publish).getNextStartedActivityForResult().intent;
        final TopicConnectAlbumActivity picker = Robolectric.buildActivity(TopicConnectAlbumActivity.class, request).setup().get();
        TabLayout tabs = (TabLayout) picker.findViewById(2131624102);
        // Tab 1 is the collected tab; its fragment is index 1 in the picker's fragment manager.
        tap(tabs.getTabAt(1).view);
        View collectedTab = picker.getSupportFragmentManager().getFragments().get(1).getView();
        final RecyclerView collected = (RecyclerView) collectedTab.findViewById(2131624339);
        // Waits until the list has at least one row, then checks that no retry view is shown.
        waitUntil(() -> collected.getChildCount() > 0);
        assertFalse(collectedTab.findViewById(R.id.tv_retry).isShown());
        tap(row(collected, "冬日大衣指南"));
        // Tapping a collected album sets its title as the picker's result, as a row in 全部 does.
        assertEquals("冬日大衣指南", shadowOf(picker).getResultIntent().getStringExtra("album_title"));
    }
}
