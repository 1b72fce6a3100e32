package com.galdevel.app.view.fragments.Login;

import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.openLogin;
import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.shown;
import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistFragmentTest extends AppTest {

    /** The register screen, from the login screen's link. */
    static RegistFragment openRegist() throws Exception {
        AccountManager.logout();
        LoginAndRegistFragment login = openLogin();
        MainActivity main = (MainActivity) login.getActivity();
        tap(login.getView().findViewById(R.id.tv_login_regist));
        return shown(main, RegistFragment.class);
    }

    /** Fills step 1 and taps register: the server sends the phone its SMS code. */
    static RegistVerifyCodeFragment registerStepOne(String nickname, String phone) throws Exception {
        RegistFragment regist = openRegist();
        regist.userNickName.setText(nickname);
        regist.userPassword.setText("secret7");
        regist.userPhoneNumber.setText(phone);
        tap(regist.getView().findViewById(R.id.register));
        return shown((MainActivity) regist.getActivity(), RegistVerifyCodeFragment.class);
    }

    @Test
    public void stepOneSendsTheCodeAndOpensStepTwo() throws Exception {
        String phone = ApiClientTest.newPhone();
        RegistVerifyCodeFragment verify = registerStepOne("新人" + phone.substring(7), phone);

        assertEquals("新人" + phone.substring(7), verify.userNickName.getText().toString());
        assertNotNull(server.sentCode(phone));
    }

    @Test
    public void eachFieldIsCheckedBeforeSending() throws Exception {
        RegistFragment regist = openRegist();
        String phone = ApiClientTest.newPhone();
        regist.userNickName.setText("a");
        regist.userPassword.setText("secret7");
        regist.userPhoneNumber.setText(phone);
        tap(regist.getView().findViewById(R.id.register));
        assertEquals("昵称长度为2到30个字", regist.hintText.getText().toString());

        regist.userNickName.setText("新人");
        regist.userPassword.setText("12345");
        tap(regist.getView().findViewById(R.id.register));
        assertEquals("密码至少大于6位", regist.hintText.getText().toString());

        regist.userPassword.setText("secret7");
        regist.userPhoneNumber.setText("1380000000");
        tap(regist.getView().findViewById(R.id.register));
        assertEquals("无法识别的手机号，请重新输入", regist.hintText.getText().toString());
        assertNull(server.sentCode(phone));
    }
}
