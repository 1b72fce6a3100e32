/*
 * Covers the nickname step shown on a first third-party sign-in. firstSignIn logs out, opens the
 * login screen through LoginAndRegistFragmentTest's helpers, taps a platform button and waits for
 * FixNickNameFragment. One test confirms a new nickname and lands on home with a single home
 * fragment. The other shows that a blank nickname is ignored and a taken one is refused.
 */
package com.galdevel.app.view.fragments.Login;

import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.openLogin;
import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixNickNameFragmentTest extends AppTest {

    /** A first sign-in through the platform: its account is unknown, so the nickname step shows. */
    static FixNickNameFragment firstSignIn(int button) throws Exception {
        // Logging out first makes the login prompt appear on the Mine tab.
        AccountManager.logout();
        LoginAndRegistFragment login = openLogin();
        MainActivity main = (MainActivity) login.getActivity();
        tap(login.getView().findViewById(button));
        return shown(main, FixNickNameFragment.class);
    }

    @Test
    public void qqSignUpWithConfirmedNicknameGoesHome() throws Exception {
        final FixNickNameFragment fix = firstSignIn(R.id.iv_login_qq);
        assertEquals("QQ登录", fix.tv_title.getText().toString());
        // The title names the platform, and the field starts with the platform's nickname.
        assertEquals("qq user", fix.userNickname.getText().toString());

        // Taking the tail of a fresh phone number gives a different nickname with each run.
        String nickname = "QQ" + ApiClientTest.newPhone().substring(5);
        fix.userNickname.setText(nickname);
        final MainActivity main = (MainActivity) fix.getActivity();
        tap(fix.getView().findViewById(R.id.btn_regist));
        waitUntil(() -> AccountManager.isLoggedIn() && main.getCurrentFragment() instanceof HomeEntryFragment);
        assertEquals(nickname, AccountManager.getAccount().getNickname());
        // Exactly one HomeEntryFragment must exist after sign-up, so finishing the step must not
        // add a second home.
        int homes = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            homes += f instanceof HomeEntryFragment ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    @Test
    public void emptyOrTakenNicknameStaysOnTheStep() throws Exception {
        String phone = ApiClientTest.newPhone();
        // Registering this phone gives an account whose nickname is expected to match the one
        // built below from the same phone tail, so that name counts as taken.
        ApiClientTest.register(phone, "secret9");
        final FixNickNameFragment fix = firstSignIn(R.id.iv_login_wechat);

        // A blank nickname is dropped with no hint, and the step stays in place.
        fix.userNickname.setText(" ");
        tap(fix.getView().findViewById(R.id.btn_regist));
        assertTrue(fix.isAdded());
        assertEquals("", fix.hintText.getText().toString());

        fix.userNickname.setText("用户" + phone.substring(5));
        tap(fix.getView().findViewById(R.id.btn_regist));
        // The taken-name hint comes from the server's answer, so the test waits for it.
        waitUntil(() -> fix.hintText.getText().length() > 0);
        assertEquals("该昵称已被占用，请更换昵称", fix.hintText.getText().toString());
        assertFalse(AccountManager.isLoggedIn());
    }
}
