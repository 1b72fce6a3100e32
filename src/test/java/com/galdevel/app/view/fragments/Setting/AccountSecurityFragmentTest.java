/*
 * Drives the account and security pages end to end under Robolectric. Each test makes an account
 * on the test server, signs in through the app, opens the account page and edits one field through
 * its sub page. openAccount, open and type are the shared steps, and the settings tests reuse
 * open. Results are checked on the page that is returned, in the latest toast, and by reading the
 * account back from the server over HTTP. After a password or phone change, a fresh login is also
 * checked.
 */
package com.galdevel.app.view.fragments.Setting;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityFragmentTest extends AppTest {

    /**
     * Signs in from the Mine tab and opens the account and security page from the profile; waits
     * until the page shows the account as the server has it, not as the app had kept it.
     */
    static MainActivity openAccount(String phone, String password) throws Exception {
        final MainActivity main = signInFromProfile(phone, password);
        Account kept = AccountManager.getAccount();
        final String nickname = kept.getNickname();
        // Overwrites the kept nickname with a placeholder. The wait below can then only end once
        // the page has loaded the account from the server; a page that just showed the kept copy
        // would never match the server's nickname.
        kept.setNickname("旧名");
        AccountManager.saveAccount(kept);
        tap(main.findViewById(R.id.rl_self_profile_details));
        idle(600);
        waitUntil(() -> top(main) instanceof AccountSecurityFragment
                && nickname.equals(text(top(main).getView(), R.id.account_user_nickname)));
        return main;
    }

    /** Taps a row of the shown page and waits for the page it opens. */
    static View open(final MainActivity main, int row, final Class<?> page) throws Exception {
        tap(top(main).getView().findViewById(row));
        // Waits for the new page to be both on top and visible, so the view returned below belongs
        // to that page and not to the one it replaced.
        waitUntil(() -> page.isInstance(top(main)) && top(main).isVisible());
        idle(600);
        return top(main).getView();
    }

    /**
     * Sets the text directly, without key events; text listeners on the field still see the
     * change, which the character counter check relies on.
     */
    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void accountPageShowsProfileAndPhone() throws Exception {
        String phone = newAccount("secret9");
        // Sets gender and biography on the server only, before the app signs in, so the page can
        // show them only if it reads the server's account.
        http("PUT", "/me", "{\"gender\":\"FEMALE\",\"biography\":\"少即是多\"}", token(phone, "secret9"));

        final MainActivity main = openAccount(phone, "secret9");
        final View page = top(main).getView();
        // The gender label is polled first, so the checks below run after the page has shown the
        // server's values.
        waitUntil(() -> text(page, R.id.account_user_sex).equals("女"));
        // The expected default nickname is the fixed prefix plus the phone from index 5 on; for
        // example, an 11-digit phone keeps its last six digits.
        assertEquals("用户" + phone.substring(5), text(page, R.id.account_user_nickname));
        assertEquals("少即是多", text(page, R.id.account_user_fashion_statement));
        assertEquals(phone, text(page, R.id.account_user_phone));
    }

    @Test
    public void nicknameEmptyOrUnchangedIsRefusedThenChanged() throws Exception {
        String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        final View page = open(main, R.id.change_nickname_line, ChangeNickNameFragment.class);

        // Spaces alone count as empty. The hint is asserted with no wait, so this refusal happens
        // on the spot, before any request.
        type(page, R.id.et_new_nickname, "  ");
        tap(page.findViewById(R.id.btn_save));
        assertEquals("昵称不能为空", text(page, R.id.tv_hintText));
        // Typing the current default nickname is refused as unchanged.
        type(page, R.id.et_new_nickname, "用户" + phone.substring(5));
        tap(page.findViewById(R.id.btn_save));
        assertEquals("昵称未修改", text(page, R.id.tv_hintText));

        // Suffixing the phone from index 7 keeps the new nickname unique for each account.
        final String nickname = "新名" + phone.substring(7);
        type(page, R.id.et_new_nickname, nickname);
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment
                && nickname.equals(text(top(main).getView(), R.id.account_user_nickname)));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reads the account from the server to confirm the new nickname was saved there, not only
        // shown.
        assertTrue(http("GET", "/me", null, token(phone, "secret9")).contains("\"nickname\":\"" + nickname + "\""));
    }

    @Test
    public void passwordChangeRefusesWrongOldThenChanges() throws Exception {
        String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        final View page = open(main, R.id.change_password, ChangePasswordFragment.class);

        type(page, R.id.et_user_old_password, "not-mine");
        type(page, R.id.et_user_new_password, "newpass1");
        type(page, R.id.et_user_confirm_password, "newpass1");
        tap(page.findViewById(R.id.btn_save));
        // The hint for a wrong old password arrives asynchronously, so it is polled rather than
        // asserted at once.
        waitUntil(() -> "当前密码错误".equals(text(page, R.id.tv_hintText)));

        // Only the old password is retyped; the new and confirm fields keep their earlier value.
        type(page, R.id.et_user_old_password, "secret9");
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A login with the new password that returns no error shows the server took the change.
        assertNull(ApiClientTest.login(phone, "newpass1").error);
        // The stored account, serialized with Gson, must not contain the new password.
        assertFalse(new Gson().toJson(AccountManager.getAccount()).contains("newpass1"));
    }

    @Test
    public void sexAndFashionStatementAreSaved() throws Exception {
        final String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        View page = open(main, R.id.change_sex_line, ChangeSexFragment.class);
        tap(page.findViewById(R.id.rl_select_women));
        // The marker next to the chosen option is shown before saving.
        assertTrue(page.findViewById(R.id.iv_choose_women).isShown());
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment
                && "女".equals(text(top(main).getView(), R.id.account_user_sex)));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        page = open(main, R.id.change_fashion_statement, ChangeFashionStateFragment.class);
        type(page, R.id.et_account_user_biography, "简单就好");
        // The counter tracks the typed text: four characters leave 26, so the page counts from a
        // limit of 30.
        assertEquals("还可以输入26字", text(page, R.id.tv_hint_text_size));
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> top(main) instanceof AccountSecurityFragment
                && "简单就好".equals(text(top(main).getView(), R.id.account_user_fashion_statement)));
        String me = http("GET", "/me", null, token(phone, "secret9"));
        // Both fields must have reached the server, with gender stored as FEMALE.
        assertTrue(me.contains("\"gender\":\"FEMALE\"") && me.contains("\"biography\":\"简单就好\""));
    }

    @Test
    public void phoneChangeChecksNumberAndCode() throws Exception {
        String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        final View page = open(main, R.id.change_phone, ChangePhoneFragment.class);
        type(page, R.id.et_phone_number, "12345");
        tap(page.findViewById(R.id.btn_next));
        // A five-digit number is refused on the spot, with no wait and no move to the code page.
        assertEquals("无法识别您的手机号，请重新输入", text(page, R.id.tv_hintText));

        final String newPhone = ApiClientTest.newPhone();
        type(page, R.id.et_phone_number, newPhone);
        tap(page.findViewById(R.id.btn_next));
        waitUntil(() -> top(main) instanceof ChangePhoneVerifyCodeFragment && top(main).isVisible());
        final View verify = top(main).getView();
        String code = server.sentCode(newPhone);
        // Types a code that is sure to differ from the one the server sent: 111111 when it sent
        // 000000, and 000000 otherwise.
        type(verify, R.id.et_phone_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(verify.findViewById(R.id.btn_next));
        waitUntil(() -> "验证码错误".equals(text(verify, R.id.tv_hintText)));

        type(verify, R.id.et_phone_verify_code, code);
        tap(verify.findViewById(R.id.btn_next));
        // The change ends with the stored account holding the new number. The login below then
        // checks that the server kept the old password with it.
        waitUntil(() -> newPhone.equals(AccountManager.getAccount().getPhone()));
        assertNull(ApiClientTest.login(newPhone, "secret9").error);
    }

    @Test
    public void thirdPartyAccountBindsPhoneAndPassword() throws Exception {
        // An account made by a QQ sign-in of an earlier run, which has no phone.
        String uid = "qq-" + System.nanoTime();
        // Creates an account with no phone through the third-party sign-in route, with no token.
        // Its nickname is Q plus the last nine characters of the uid.
        String body = http("POST", "/accounts/qq", "{\"uid\":\"" + uid + "\",\"nickname\":\"Q" + uid.substring(uid.length() - 9) + "\"}", null);
        // Stores that account as signed in directly, skipping the login screens.
        AccountManager.saveAccount(new Gson().fromJson(body, LoginInfo.class).getAccount());
        final MainActivity main = startOnMineTab();
        tap(main.findViewById(R.id.rl_self_profile_details));
        idle(600);
        // An account with no phone shows the not-bound label in its phone row.
        waitUntil(() -> top(main) instanceof AccountSecurityFragment
                && "未绑定".equals(text(top(main).getView(), R.id.account_user_phone)));

        // For such an account, the password row opens the phone binding page instead of the
        // password change page.
        final View page = open(main, R.id.change_password, BindPhoneFragment.class);
        String phone = ApiClientTest.newPhone();
        type(page, R.id.phone_number, phone);
        type(page, R.id.password, "abc");
        tap(page.findViewById(R.id.bind_phone_next));
        // A three-character password is refused at once with the minimum-length hint.
        assertEquals("密码至少大于6位", text(page, R.id.hint_text));
        type(page, R.id.password, "bindpass1");
        tap(page.findViewById(R.id.bind_phone_next));
        waitUntil(() -> top(main) instanceof BindPhoneVerifyCodeFragment && top(main).isVisible());

        View verify = top(main).getView();
        // The code the test server recorded for the new phone is typed unchanged.
        type(verify, R.id.verify_code, server.sentCode(phone));
        tap(verify.findViewById(R.id.bind_phone_next));
        waitUntil(() -> "手机号绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(phone, AccountManager.getAccount().getPhone());
        assertNull(ApiClientTest.login(phone, "bindpass1").error);
        // The bind password must not appear in the stored account.
        assertFalse(new Gson().toJson(AccountManager.getAccount()).contains("bindpass1"));
    }

    @Test
    public void avatarFromCameraChangedOnAccountPage() throws Exception {
        final String phone = newAccount("secret9");
        final MainActivity main = openAccount(phone, "secret9");
        final View page = top(main).getView();
        tap(page.findViewById(R.id.change_avatar_line));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The latest dialog is the photo source menu that the avatar row opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item_take_photo));
        pickAndCrop(main);

        waitUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.findViewById(R.id.account_user_avatar).isShown());
        String avatar = AccountManager.getAccount().getAvatar();
        // The avatar now stored locally must match the one the server returns.
        assertTrue(http("GET", "/me", null, token(phone, "secret9")).contains("\"avatar\":\"" + avatar + "\""));
    }
}
