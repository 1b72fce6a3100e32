/*
 * Robolectric tests of the register flow's second step, where the SMS code is entered and the
 * account is created. SmsInbox acts as the phone's SMS content provider. receive stores one body
 * in a static field, registers the provider under the sms authority and notifies the inbox uri,
 * and every query returns a one-row cursor with that body. Each test starts from registerStepOne
 * and uses the test server's recorded code. The tests check filling the code from an SMS and
 * signing in, local and server rejection of a bad code, and the sixty-second resend countdown.
 */
package com.galdevel.app.view.fragments.Login;

import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.tap;
import static com.galdevel.app.view.fragments.Login.RegistFragmentTest.registerStepOne;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegistVerifyCodeFragmentTest extends AppTest {

    /** The phone's SMS store, holding the one message that has just come in. */
    public static class SmsInbox extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, so the text has to be
         * reachable without a reference to it.
         */
        static String body;

        /** An SMS arrives: it is stored and the SMS store tells its observers. */
        static void receive(MainActivity main, String text) {
            body = text;
            Robolectric.setupContentProvider(SmsInbox.class, "sms");
            main.getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
            // Idling runs the observer's callback on the main looper, so the code field is filled
            // before the caller asserts.
            shadowOf(Looper.getMainLooper()).idle();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uri, projection, selection and order are ignored: there is one column named body and
            // one row holding the last received text, or null if nothing was received yet.
            MatrixCursor cursor = new MatrixCursor(new String[] {"body"});
            cursor.addRow(new Object[] {body});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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
    public void codeReadFromTheSmsRegistersAndGoesHome() throws Exception {
        final String phone = ApiClientTest.newPhone();
        final RegistVerifyCodeFragment verify = registerStepOne("新人" + phone.substring(7), phone);
        final MainActivity main = (MainActivity) verify.getActivity();

        // The code sits inside surrounding text, so the screen has to pick it out of the message
        // body.
        SmsInbox.receive(main, "【格知】您的验证码是" + server.sentCode(phone) + "，请勿告诉他人。");
        assertEquals(server.sentCode(phone), verify.verifyCode.getText().toString());
        tap(verify.getView().findViewById(R.id.register));
        waitUntil(() -> AccountManager.isLoggedIn() && main.getCurrentFragment() instanceof HomeEntryFragment);
        assertEquals(phone, AccountManager.getAccount().getPhone());
        // The avatar gets its own wait because it may be set only after the sign-in condition
        // above already holds; it must end up under the test server's uploads path.
        waitUntil(() -> AccountManager.getAccount().getAvatar() != null);
        assertTrue(AccountManager.getAccount().getAvatar().startsWith(server.url() + "/uploads/"));
    }

    @Test
    public void shortOrWrongCodeIsRefused() throws Exception {
        String phone = ApiClientTest.newPhone();
        final RegistVerifyCodeFragment verify = registerStepOne("新人" + phone.substring(7), phone);

        // Five digits fail the local check at once, with no wait, before anything is sent.
        verify.verifyCode.setText("12345");
        tap(verify.getView().findViewById(R.id.register));
        assertEquals("验证码错误", verify.hintText.getText().toString());

        // Chosen so it never equals the sent code: 000000, or 111111 when 000000 was the one sent;
        // the server refuses it, hence the wait and the check that no one is signed in.
        verify.verifyCode.setText(server.sentCode(phone).equals("000000") ? "111111" : "000000");
        tap(verify.getView().findViewById(R.id.register));
        waitUntil(() -> "验证码不正确".equals(verify.hintText.getText().toString()));
        assertFalse(AccountManager.isLoggedIn());
    }

    @Test
    public void resendAfterTheCountdownSendsANewCode() throws Exception {
        String phone = ApiClientTest.newPhone();
        RegistVerifyCodeFragment verify = registerStepOne("新人" + phone.substring(7), phone);
        String first = server.sentCode(phone);
        // The resend link starts disabled while the countdown runs.
        assertFalse(verify.resendCodeText.isEnabled());

        // Advancing the main looper clock by 61 seconds runs the whole 60-second countdown, after
        // which the link shows its resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送验证码", verify.resendCodeText.getText().toString());
        tap(verify.resendCodeText);
        waitUntil(() -> !first.equals(server.sentCode(phone)));
        // A new code replaces the first on the server, and the countdown restarts at 60s.
        assertEquals("60s", verify.resendCodeText.getText().toString());
    }
}
