/*
 * Tests the login screen and supplies openLogin and tap to the other login tests. openLogin starts
 * MainActivity, switches to the fourth tab, taps its sign-in prompt and returns the shown
 * LoginAndRegistFragment. The tests cover a password retry, input refused before sending, a Weibo
 * sign-in to an account bound beforehand through ApiClient, and leaving the screen without signing
 * in.
 */
package com.galdevel.app.view.fragments.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAndRegistFragmentTest extends AppTest {

    /** Starts the app, taps the Mine tab and its sign-in prompt: the login screen. */
    static LoginAndRegistFragment openLogin() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        ((View) tabs.getTabAt(3).getCustomView().getParent()).performClick();
        // The profile layout appears after the tab switch, so the helper waits for the prompt to
        // exist before tapping it.
        waitUntil(() -> main.findViewById(R.id.rl_self_profile_login_layout) != null);
        tap(main.findViewById(R.id.rl_self_profile_login_layout));
        return shown(main, LoginAndRegistFragment.class);
    }

    @Test
    public void wrongPasswordThenRightOneSignsIn() throws Exception {
        String phone = ApiClientTest.newPhone();
        ApiClientTest.register(phone, "right-one");
        AccountManager.logout();
        final LoginAndRegistFragment login = openLogin();
        login.mUserPhoneNumber.setText(phone);
        login.mUserPassword.setText("wrong-one");
        login.btn_login.performClick();
        // The wrong-password hint comes from the server's answer, so the test waits for it.
        waitUntil(() -> "手机号或密码错误，请重新输入".equals(login.hintText.getText().toString()));

        login.mUserPassword.setText("right-one");
        login.btn_login.performClick();
        // Success both stores the account and removes the login screen.
        waitUntil(() -> AccountManager.isLoggedIn() && !login.isAdded());
        assertEquals(phone, AccountManager.getAccount().getPhone());
    }

    @Test
    public void emptyPasswordOrBadPhoneIsNotSent() throws Exception {
        AccountManager.logout();
        final LoginAndRegistFragment login = openLogin();
        // No password is entered in this first attempt.
        login.mUserPhoneNumber.setText("13800000001");
        login.btn_login.performClick();
        assertEquals("无法识别您的手机号，请重新输入", login.hintText.getText().toString());

        // Clearing the hint makes the next assertion show a hint set by the second attempt.
        login.hintText.setText("");
        // A ten-digit number starting with 2 is refused as a phone even with a password present.
        login.mUserPhoneNumber.setText("2380000000");
        login.mUserPassword.setText("secret1");
        tap(login.btn_login);
        assertEquals("无法识别您的手机号，请重新输入", login.hintText.getText().toString());
        assertFalse(AccountManager.isLoggedIn());
    }

    @Test
    public void weiboSignsInTheBoundAccount() throws Exception {
        JsonMap bind = new JsonMap();
        // Binding a Weibo identity through ApiClient first creates its account, and the UI sign-in
        // must return that same id.
        bind.putIfNotEmpty("uid", "sina-user");
        bind.putIfNotEmpty("nickname", "微博用户" + ApiClientTest.newPhone().substring(7));
        ApiClientTest.Recorder<LoginInfo> bound = new ApiClientTest.Recorder<>();
        ApiClient.getInstance().loginThirdParty("weibo", bind, bound);
        // await blocks until the recorder holds the bind result.
        int accountId = ApiClientTest.await(bound).result.getAccount().getId();
        // Logging out makes the UI sign-in start from a signed-out state.
        AccountManager.logout();

        final LoginAndRegistFragment login = openLogin();
        tap(login.getView().findViewById(R.id.iv_login_weibo));
        waitUntil(() -> AccountManager.isLoggedIn() && !login.isAdded());
        assertEquals(accountId, (int) AccountManager.getAccount().getId());
    }

    @Test
    public void lookAroundLeavesTheLoginScreen() throws Exception {
        AccountManager.logout();
        final LoginAndRegistFragment login = openLogin();
        login.tv_look_around.performClick();
        waitUntil(() -> !login.isAdded());
        // The fragment may already be detached, so either no activity or no login fragment left in
        // its manager counts as gone.
        assertTrue(login.getActivity() == null || find(login.getActivity().getSupportFragmentManager(),
                LoginAndRegistFragment.class) == null);
    }

    /** Taps as a user does, after the app's guard against a fast double tap has passed. */
    static void tap(View view) throws Exception {
        // Sleeping 600 ms clears the app's guard against a fast double tap. Idling the main looper
        // before the click and after it runs queued work, so the click meets a settled screen and
        // its posted effects have run when this returns.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
