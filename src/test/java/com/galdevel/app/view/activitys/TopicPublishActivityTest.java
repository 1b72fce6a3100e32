package com.galdevel.app.view.activitys;

import static com.galdevel.app.view.fragments.Topic.TopicDetailsTest.openCommuteTopic;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.get;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.getBytes;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.openTopicTab;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.selectFragment;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.signIn;
import static com.galdevel.app.view.fragments.Topic.TopicTabTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.nio.file.Files;
import java.io.FileNotFoundException;
import java.io.File;
import java.io.ByteArrayOutputStream;
import android.view.ViewGroup;
import android.provider.MediaStore;
import android.os.ParcelFileDescriptor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.database.MatrixCursor;
import android.database.Cursor;
import android.content.ContentValues;
import android.content.ContentProvider;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicPublishActivityTest extends AppTest {

    /** Taps the topics tab's create button, signs in when asked, taps it again: the composer opens. */
    static TopicPublishActivity openComposer() throws Exception {
        MainActivity main = openTopicTab();
        View create = selectFragment(main).getView().findViewById(2131624488);
        tap(create);
        signIn(main, "13800000002", "secret2");
        tap(create);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicPublishActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCreate", false));
        return Robolectric.buildActivity(TopicPublishActivity.class, next).setup().get();
    }

    @Test
    public void newTopicIsPublishedAndEmptyTitleRefused() throws Exception {
        final TopicPublishActivity publish = openComposer();
        String title = "围巾怎么系 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("求教几种系法");
        tap(publish.findViewById(R.id.buttonSubmit));
        assertEquals(publish.getString(R.string.submit_empty_title), ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.titleEditText)).setText(title);
        tap(publish.findViewById(R.id.buttonSubmit));
        waitUntil(() -> publish.isFinishing());
        assertEquals(publish.getString(R.string.topic_publish_success), ShadowToast.getTextOfLatestToast());
        assertTrue(get("/topics/find").contains(title));
    }

    @Test
    public void replyIsPostedUnderTopicAndEmptyTextRefused() throws Exception {
        MainActivity main = openTopicTab();
        TopicDetailsFragment details = openCommuteTopic(main);
        View reply = details.getView().findViewById(2131624480);
        tap(reply);
        signIn(main, "13800000003", "secret3");
        tap(reply);
        Intent next = shadowOf(main).getNextStartedActivity();
        final TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class, next).setup().get();
        assertEquals("回复话题", ((TextView) publish.findViewById(R.id.headerTitle)).getText().toString());
        assertEquals(View.GONE, publish.findViewById(R.id.tagLayout).getVisibility());

        tap(publish.findViewById(R.id.buttonSubmit));
        assertEquals(publish.getString(R.string.submit_empty_content), ShadowToast.getTextOfLatestToast());

        String text = "我选长款羽绒 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.contentEditText)).setText(text);
        tap(publish.findViewById(R.id.buttonSubmit));
        waitUntil(() -> publish.isFinishing());
        assertTrue(get("/topics/1/posts?size=100").contains(text));
    }

    /** The gallery's content provider, as the system has it: one picked photo and its file. */
    public static class GalleryProvider extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {photo.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        GalleryProvider.photo = File.createTempFile("picked", ".jpg");
        Files.write(GalleryProvider.photo.toPath(), jpeg.toByteArray());
        Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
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
                return;
            }
        }
        fail("topic not published");
    }
}
