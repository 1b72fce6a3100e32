/*
 * Walks the password reset flow from the login screen. openForgetPassword logs out and opens the
 * forgot-password screen. The user then enters a phone, gets a code from the test server, enters
 * it on VerifyCodeFragment and sets a new password on ResetAccountFragment. The first test follows
 * the successful path, with a resend after the countdown and a sign-in using the new password. The
 * second checks each refusal in the order the screens meet them.
 */
package com.galdevel.app.view.fragments.Login;

import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.openLogin;
import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.tap;
import static org.junit.Assert.assertEquals;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Login.RegistVerifyCodeFragmentTest.SmsInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordFragmentTest extends AppTest {

    static ForgetPassWordFragment openForgetPassword() throws Exception {
        AccountManager.logout();
        LoginAndRegistFragment login = openLogin();
        tap(login.getView().findViewById(R.id.tv_forgot));
        return shown((MainActivity) login.getActivity(), ForgetPassWordFragment.class);
    }

    @Test
    public void codeThenNewPasswordThenSignInWithIt() throws Exception {
        final String phone = ApiClientTest.newPhone();
        // Registering the phone first lets the server send it a code.
        ApiClientTest.register(phone, "old-secret");
        ForgetPassWordFragment forget = openForgetPassword();
        final MainActivity main = (MainActivity) forget.getActivity();
        forget.phoneNumber.setText(phone);
        tap(forget.getView().findViewById(R.id.btn_send_verify_code));

        VerifyCodeFragment verify = shown(main, VerifyCodeFragment.class);
        // The SMS does not come: after the countdown the user asks for a new code.
        final String first = server.sentCode(phone);
        // 61 seconds of simulated time pass before the resend, so the countdown is over when the
        // resend text is tapped.
        idle(61000);
        tap(verify.resendCodeText);
        // The resend is confirmed once the latest code differs from the first.
        waitUntil(() -> !first.equals(server.sentCode(phone)));
        // SmsInbox delivers the new code as an incoming SMS. The code field is never typed into,
        // so the screen takes the code from that message.
        SmsInbox.receive(main, "验证码 " + server.sentCode(phone));
        tap(verify.getView().findViewById(R.id.btn_verify_enter));

        ResetAccountFragment reset = shown(main, ResetAccountFragment.class);
        reset.newPassWord.setText("new-secret");
        reset.confirmPassWord.setText("new-secret");
        tap(reset.getView().findViewById(R.id.next));
        // A successful reset returns to the login screen with a toast saying so.
        waitUntil(() -> main.getCurrentFragment() instanceof LoginScreenFragment);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());

        final LoginAndRegistFragment login = shown(main, LoginAndRegistFragment.class);
        login.mUserPhoneNumber.setText(phone);
        login.mUserPassword.setText("new-secret");
        // Signing in with the new password proves the reset reached the server.
        tap(login.btn_login);
        waitUntil(() -> AccountManager.isLoggedIn());
        assertEquals(phone, AccountManager.getAccount().getPhone());
    }

    @Test
    public void badPhoneUnknownPhoneWrongCodeAndMismatchAreRefused() throws Exception {
        String phone = ApiClientTest.newPhone();
        ApiClientTest.register(phone, "old-secret");
        final ForgetPassWordFragment forget = openForgetPassword();
        MainActivity main = (MainActivity) forget.getActivity();
        // Seven digits are refused locally at once, so the hint is asserted without waiting.
        forget.phoneNumber.setText("1380000");
        tap(forget.getView().findViewById(R.id.btn_send_verify_code));
        assertEquals("无法识别您的手机号，请重新输入", forget.hintText.getText().toString());
        // A fresh, unregistered number passes the local check and is refused by the server, so the
        // test waits for that hint.
        forget.phoneNumber.setText(ApiClientTest.newPhone());
        tap(forget.getView().findViewById(R.id.btn_send_verify_code));
        waitUntil(() -> "该手机号不存在，请重新输入或注册".equals(forget.hintText.getText().toString()));

        forget.phoneNumber.setText(phone);
        tap(forget.getView().findViewById(R.id.btn_send_verify_code));
        final VerifyCodeFragment verify = shown(main, VerifyCodeFragment.class);
        // Whatever code was sent, a different six-digit code is entered, so the server rejects it.
        verify.mVerifyCode.setText(server.sentCode(phone).equals("000000") ? "111111" : "000000");
        tap(verify.getView().findViewById(R.id.btn_verify_enter));
        waitUntil(() -> "验证码不正确".equals(verify.hintText.getText().toString()));

        verify.mVerifyCode.setText(server.sentCode(phone));
        tap(verify.getView().findViewById(R.id.btn_verify_enter));
        ResetAccountFragment reset = shown(main, ResetAccountFragment.class);
        reset.newPassWord.setText("new-secret");
        // Passwords differing only in case count as a mismatch. The check is local, so the hint is
        // read right after the tap.
        reset.confirmPassWord.setText("new-secreT");
        tap(reset.getView().findViewById(R.id.next));
        assertEquals("两次密码不一致", reset.hintText.getText().toString());
        // Five characters fall below the minimum length.
        reset.newPassWord.setText("short");
        reset.confirmPassWord.setText("short");
        tap(reset.getView().findViewById(R.id.next));
        assertEquals("密码至少大于6位", reset.hintText.getText().toString());
    }
}
