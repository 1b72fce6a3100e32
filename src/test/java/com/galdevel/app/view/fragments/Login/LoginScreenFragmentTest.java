/*
 * Robolectric tests of what happens after registering with a phone that already has an account.
 * The shared helper creates that account through the API client first. It then drives the register
 * form until the taken-phone hint appears, and each test starts from there. One test lets the
 * redirect to the login screen run, then walks forgot-password into the code-waiting step and
 * checks the back button's confirm dialog with both answers. The other test presses back before
 * the redirect fires and checks that the user stays on an empty login form.
 */
package com.galdevel.app.view.fragments.Login;

import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.tap;
import static com.galdevel.app.view.fragments.Login.RegistFragmentTest.openRegist;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenFragmentTest extends AppTest {

    /** Registers with a phone that already has an account and waits for the hint. */
    static RegistFragment registerTakenPhone(String phone) throws Exception {
        // The account must already exist on the server, so that sending the same phone through the
        // form is refused with the taken-phone hint.
        ApiClientTest.register(phone, "secret8");
        final RegistFragment regist = openRegist();
        regist.userNickName.setText("又一个");
        regist.userPassword.setText("secret8");
        regist.userPhoneNumber.setText(phone);
        tap(regist.getView().findViewById(R.id.register));
        // The refusal comes back asynchronously, so the hint text is polled until it matches
        // rather than asserted right after the tap.
        waitUntil(() -> "此手机号已注册，可直接登录".equals(regist.hintText.getText().toString()));
        return regist;
    }

    @Test
    public void leavingTheVerifyCodeStepAsksFirst() throws Exception {
        String phone = ApiClientTest.newPhone();
        final MainActivity main = (MainActivity) registerTakenPhone(phone).getActivity();
        // Two seconds of main-looper time let the pending redirect run: the tab switches to the
        // login screen with the phone already filled in.
        idle(2000);
        assertTrue(main.getCurrentFragment() instanceof LoginScreenFragment);
        LoginAndRegistFragment login = shown(main, LoginAndRegistFragment.class);
        assertEquals(phone, login.mUserPhoneNumber.getText().toString());

        tap(login.getView().findViewById(R.id.tv_forgot));
        ForgetPassWordFragment forget = shown(main, ForgetPassWordFragment.class);
        forget.phoneNumber.setText(phone);
        tap(forget.getView().findViewById(R.id.btn_send_verify_code));
        final VerifyCodeFragment verify = shown(main, VerifyCodeFragment.class);

        // Back on the code step does not leave at once; it raises a confirm dialog, and the
        // negative answer keeps the verify screen visible.
        main.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在等待接受验证码,确认要退出吗?", dialog.getContentView().getText().toString());
        tap(dialog.getActionButton(DialogAction.NEGATIVE));
        assertTrue(verify.isVisible());

        main.onBackPressed();
        // The positive answer removes the verify screen and shows forgot-password again, which is
        // polled for.
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitUntil(() -> !verify.isAdded() && forget.isVisible());
    }

    @Test
    public void leavingRegisterBeforeTheRedirectStaysWhereTheUserWent() throws Exception {
        String phone = ApiClientTest.newPhone();
        final MainActivity main = (MainActivity) registerTakenPhone(phone).getActivity();
        // Back is pressed before the two seconds pass; once they have run, the login screen must
        // still show with an empty phone field, so the late redirect neither replaced nor filled
        // it.
        main.onBackPressed();
        LoginAndRegistFragment login = shown(main, LoginAndRegistFragment.class);
        idle(2000);
        assertTrue(login.isVisible());
        assertEquals("", login.mUserPhoneNumber.getText().toString());
    }
}
