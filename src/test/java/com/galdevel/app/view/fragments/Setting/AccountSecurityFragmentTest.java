package com.galdevel.app.view.fragments.Setting;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.http;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.idle;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.newAccount;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.signInFromProfile;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.tap;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.text;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.token;
import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityFragmentTest extends AppTest {

    /** Signs in from the Mine tab and opens the account and security page from the profile. */
    static MainActivity openAccount(String phone, String password) throws Exception {
        final MainActivity main = signInFromProfile(phone, password);
        tap(main.findViewById(R.id.rl_self_profile_details));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment && top(main).isVisible());
        idle(600);
        return main;
    }

    /** Taps a row of the shown page and waits for the page it opens. */
    static View open(final MainActivity main, int row, final Class<?> page) throws Exception {
        tap(top(main).getView().findViewById(row));
        waitUntil(() -> page.isInstance(top(main)) && top(main).isVisible());
        return top(main).getView();
    }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void accountPageShowsProfileAndPhone() throws Exception {
        String phone = newAccount("secret9");
        http("PUT", "/me", "{\"gender\":\"FEMALE\",\"biography\":\"少即是多\"}", token(phone, "secret9"));

        final MainActivity main = openAccount(phone, "secret9");
        final View page = top(main).getView();
        waitUntil(() -> text(page, R.id.account_user_sex).equals("女"));
        assertEquals("用户" + phone.substring(5), text(page, R.id.account_user_nickname));
        assertEquals("少即是多", text(page, R.id.account_user_fashion_statement));
        assertEquals(phone, text(page, R.id.account_user_phone));
    }

    @Test
    public void nicknameEmptyOrUnchangedIsRefusedThenChanged() throws Exception {
        String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        final View page = open(main, R.id.change_nickname_line, ChangeNickNameFragment.class);

        type(page, R.id.et_new_nickname, "  ");
        tap(page.findViewById(R.id.btn_save));
        assertEquals("昵称不能为空", text(page, R.id.tv_hintText));
        type(page, R.id.et_new_nickname, "用户" + phone.substring(5));
        tap(page.findViewById(R.id.btn_save));
        assertEquals("昵称未修改", text(page, R.id.tv_hintText));

        final String nickname = "新名" + phone.substring(7);
        type(page, R.id.et_new_nickname, nickname);
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment
                && nickname.equals(text(top(main).getView(), R.id.account_user_nickname)));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(http("GET", "/me", null, token(phone, "secret9")).contains("\"nickname\":\"" + nickname + "\""));
    }

    @Test
    public void passwordChangeRefusesShortOrWrongOldThenChanges() throws Exception {
        String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        final View page = open(main, R.id.change_password, ChangePasswordFragment.class);

        type(page, R.id.et_user_old_password, "secret9");
        type(page, R.id.et_user_new_password, "abc12");
        type(page, R.id.et_user_confirm_password, "abc12");
        tap(page.findViewById(R.id.btn_save));
        assertEquals("密码至少大于6位", text(page, R.id.tv_hintText));

        type(page, R.id.et_user_old_password, "not-mine");
        type(page, R.id.et_user_new_password, "newpass1");
        type(page, R.id.et_user_confirm_password, "newpass1");
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> "当前密码错误".equals(text(page, R.id.tv_hintText)));

        type(page, R.id.et_user_old_password, "secret9");
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertNull(ApiClientTest.login(phone, "newpass1").error);
    }
}
