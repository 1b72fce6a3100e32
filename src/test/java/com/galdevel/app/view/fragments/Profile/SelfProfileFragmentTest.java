/*
 * Robolectric tests of the Mine tab's own-profile screen, plus public helpers that other test
 * classes import. Accounts and their data are set up over HTTP with the API client and the
 * inherited http and token helpers. The UI is then driven by startOnMineTab and signInFromProfile.
 * tap resets the click guard so that quick successive taps still register, and top and title read
 * the shown tab's screen and bar. pickAndCrop answers the camera or gallery request and then the
 * crop request the avatar dialog starts, writing picture files where the requests ask. The tests
 * cover name and counters when signed in, the login redirect when signed out, and avatar upload.
 */
package com.galdevel.app.view.fragments.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.MainActivityTest;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SelfProfileFragmentTest extends AppTest {

    /** A new account with this password; returns its phone. */
    public static String newAccount(String password) throws Exception {
        String phone = ApiClientTest.newPhone();
        // Registers over the API rather than the UI, so tests get an account without driving the
        // form.
        ApiClientTest.register(phone, password);
        return phone;
    }

    /** Publishes a topic of that account's, as the topic composer does; returns its id. */
    public static int publishTopic(String token, String title) throws Exception {
        // Creating and publishing are two separate calls; the id from the create response is what
        // the publish call addresses.
        int id = new JsonParser().parse(http("POST", "/topics", "{\"title\":\"" + title + "\",\"content\":\"内容\"}", token))
                .getAsJsonObject().get("id").getAsInt();
        http("PUT", "/topics/" + id + "/published", null, token);
        return id;
    }

    /** Starts the app, opens the Mine tab and signs in there with the app's login screen. */
    public static MainActivity signInFromProfile(String phone, String password) throws Exception {
        final MainActivity main = startOnMineTab();
        // 600 ms of idle gives the login screen time to show before its fields are looked up by id
        // on the activity.
        tap(main.findViewById(R.id.rl_self_profile_login_layout));
        idle(600);
        ((EditText) main.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) main.findViewById(R.id.et_password)).setText(password);
        main.findViewById(R.id.btn_login).performClick();
        // Sign-in is done once the account is logged in and the tab's top screen is back to the
        // own profile; the extra idle lets the profile settle before the caller uses it.
        waitUntil(() -> AccountManager.isLoggedIn() && top(main) instanceof SelfProfileFragment);
        idle(600);
        return main;
    }

    /** Taps a view as a user does, who takes more than the double-click guard's half second. */
    public static void tap(View view) throws Exception {
        // ClickUtil keeps the last click time in a static field; setting it to 0 through
        // reflection makes the next click look far from any earlier one, so the guard lets it
        // through.
        Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        view.performClick();
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and opens the Mine tab. */
    public static MainActivity startOnMineTab() throws Exception {
        MainActivity main = MainActivityTest.start();
        // Tab index 3 is the Mine tab as MainActivityTest.tapTab counts them.
        MainActivityTest.tapTab(main, 3);
        return main;
    }

    /** The screen on top of the shown tab. */
    public static BaseContentFragment top(MainActivity main) {
        // Tests poll this to see navigation within the shown tab finish.
        return main.getCurrentFragment().getTopFragment();
    }

    /** The title in the bar of the shown tab. */
    public static String title(MainActivity main) {
        return text(main.getCurrentFragment().getView(), R.id.title_name);
    }

    @Test
    public void signedInProfileShowsNameAndCounters() throws Exception {
        String phone = newAccount("secret9");
        String token = token(phone, "secret9");
        http("PUT", "/me", "{\"biography\":\"只穿黑色\"}", token);
        http("PUT", "/me/collections/albums/1", null, token);
        http("PUT", "/me/collections/albums/2", null, token);
        http("PUT", "/me/collections/items/1", null, token);
        publishTopic(token, "我的话题");

        MainActivity main = signInFromProfile(phone, "secret9");
        final View profile = top(main).getView();
        // The counters fill in after the profile data loads, so all three are polled together: two
        // albums, one item and one published topic, matching the setup calls above.
        waitUntil(() -> text(profile, R.id.tv_self_profile_collect_album_number).equals("2")
                && text(profile, R.id.tv_self_profile_collect_item_number).equals("1")
                && text(profile, R.id.tv_self_profile_pubish_topic_number).equals("1"));
        // With no nickname set, the default name is the prefix plus the phone from index 5 on; for
        // an 11-digit phone that is its last six digits.
        assertEquals("用户" + phone.substring(5), text(profile, R.id.tv_nickname));
        assertEquals("只穿黑色", text(profile, R.id.tv_introduction));
        assertTrue(profile.findViewById(R.id.rl_self_profile_layout).isShown());
    }

    @Test
    public void signedOutProfileLeadsToLogin() throws Exception {
        final MainActivity main = startOnMineTab();
        View profile = top(main).getView();
        assertTrue(profile.findViewById(R.id.rl_self_profile_login_layout).isShown());
        // Signed out, even a counter row leads to the login screen.
        tap(profile.findViewById(R.id.rl_self_profile_collect_album));
        waitUntil(() -> top(main) instanceof LoginAndRegistFragment && top(main).isVisible());
        // Back and 600 ms of idle return to the profile, whose saved view is reused for the avatar
        // tap.
        main.onBackPressed();
        idle(600);

        tap(profile.findViewById(R.id.iv_user_avatar));
        waitUntil(() -> top(main) instanceof LoginAndRegistFragment && top(main).isVisible());
    }

    /**
     * Answers the camera (or the gallery's pick) and then the crop, as the system does: each
     * picture is written where the app asked for it.
     */
    public static void pickAndCrop(MainActivity main) throws Exception {
        pickAndCrop(main, null);
    }

    /** The same, but a non-null cropped uri is what the crop answers, and nothing is written. */
    static void pickAndCrop(MainActivity main, Uri cropped) throws Exception {
        ShadowActivity activity = shadowOf(main);
        // The first pending request decides the branch: a camera capture gets its picture written
        // to the requested output and an OK result with no data, while a gallery pick gets a fixed
        // media uri.
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pick.intent.getAction())) {
            writePicture(pick.intent);
            activity.receiveResult(pick.intent, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        }
        // The short idle lets the app handle the first result and start the crop request before it
        // is read.
        idle(100);
        ShadowActivity.IntentForResult crop = activity.getNextStartedActivityForResult();
        // The answer carries the output uri as an extra: either the given uri, or the file written
        // for the request.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        activity.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped != null ? cropped : writePicture(crop.intent)));
    }

    /**
     * Writes four fixed bytes to the file path of the request's EXTRA_OUTPUT uri and returns that
     * uri; the uri must have a file path.
     */
    static Uri writePicture(Intent request) throws Exception {
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return output;
    }

    @Test
    public void avatarFromGalleryIsCroppedAndUploaded() throws Exception {
        final String phone = newAccount("secret9");
        // A biography gives the introduction text, which must still be shown after the upload.
        http("PUT", "/me", "{\"biography\":\"爱拍照\"}", token(phone, "secret9"));
        final MainActivity main = signInFromProfile(phone, "secret9");
        final View profile = top(main).getView();
        // A crop answer without a file path keeps the default avatar and uploads nothing.
        tap(profile.findViewById(R.id.fl_avatar));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.action_picture));
        pickAndCrop(main, Uri.parse("content://com.galdevel.none"));
        // A real sleep plus an idle let any background work from the crop answer run before
        // checking that the avatar is unchanged and no network-error toast appeared.
        Thread.sleep(1000);
        idle(100);
        assertFalse(profile.findViewById(R.id.iv_profile_author_avatar).isShown());
        assertNotEquals(main.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());

        tap(profile.findViewById(R.id.fl_avatar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.action_picture));
        // This time the crop output is a written file, so the avatar is uploaded.
        pickAndCrop(main);

        waitUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile.findViewById(R.id.iv_profile_author_avatar).isShown());
        assertTrue(((SelfProfileFragment) top(main)).mAuthorIntroduction.isShown());
        // The stored account's avatar points under uploads, and the server's own profile returns
        // the same url.
        String avatar = AccountManager.getAccount().getAvatar();
        assertTrue(avatar.contains("/uploads/"));
        assertTrue(http("GET", "/me", null, token(phone, "secret9")).contains(avatar));
    }
}
