/*
 * Robolectric tests of the register form's first step, plus helpers that other test classes reuse
 * to reach it. openRegist signs out and follows the link from the login screen. registerStepOne
 * adds an avatar through pickAvatar, fills nickname, password and phone, taps register and returns
 * the code-entry screen. pickAvatar answers the gallery request and then the crop request the form
 * starts, idling the main looper between them so the second request exists before it is read. The
 * tests check the step-two screen and the code the test server recorded, the hint for each invalid
 * field, and the agreement and privacy pages.
 */
package com.galdevel.app.view.fragments.Login;

import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.openLogin;
import static com.galdevel.app.view.fragments.Login.LoginAndRegistFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Setting.AgreementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RegistFragmentTest extends AppTest {

    /** The register screen, from the login screen's link. */
    static RegistFragment openRegist() throws Exception {
        // A signed-in account is dropped first, since the register link is followed from the login
        // screen.
        AccountManager.logout();
        LoginAndRegistFragment login = openLogin();
        MainActivity main = (MainActivity) login.getActivity();
        tap(login.getView().findViewById(R.id.tv_login_regist));
        return shown(main, RegistFragment.class);
    }

    /** Fills step 1 with an avatar and taps register: the server sends the phone its SMS code. */
    static RegistVerifyCodeFragment registerStepOne(String nickname, String phone) throws Exception {
        RegistFragment regist = openRegist();
        pickAvatar(regist);
        regist.userNickName.setText(nickname);
        regist.userPassword.setText("secret7");
        regist.userPhoneNumber.setText(phone);
        tap(regist.getView().findViewById(R.id.register));
        return shown((MainActivity) regist.getActivity(), RegistVerifyCodeFragment.class);
    }

    /** Taps the avatar, picks a photo from the gallery and crops it, as those two apps answer. */
    static void pickAvatar(RegistFragment regist) throws Exception {
        ShadowActivity main = shadowOf(regist.getActivity());
        tap(regist.placeHolderImage);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item_pick_photo));
        // The picked uri points at a real temporary file with some bytes in it, so anything that
        // opens the picture finds content.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), "a photo".getBytes("UTF-8"));
        // The first request started after choosing the pick item is the gallery pick; answering it
        // with RESULT_OK and the file uri hands the photo back.
        Intent pick = main.getNextStartedActivityForResult().intent;
        main.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling lets the form handle the pick result and start the crop request before the shadow
        // is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = main.getNextStartedActivityForResult().intent;
        // The crop request names its output file in EXTRA_OUTPUT; the helper writes the cropped
        // bytes there itself and answers with that same uri.
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(cropped.getPath()).toPath(), "the cropped photo".getBytes("UTF-8"));
        main.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cropped));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepOneSendsTheCodeAndOpensStepTwo() throws Exception {
        String phone = ApiClientTest.newPhone();
        // The nickname ends with the phone from index 7 on, so each run gets a different name; for
        // an 11-digit phone that is its last four digits.
        RegistVerifyCodeFragment verify = registerStepOne("新人" + phone.substring(7), phone);

        assertEquals("新人" + phone.substring(7), verify.userNickName.getText().toString());
        assertEquals(View.VISIBLE, verify.userAvatar.getVisibility());
        // A recorded code for this phone shows that step one really reached the server's SMS
        // sending.
        assertNotNull(server.sentCode(phone));
    }

    @Test
    public void eachFieldIsCheckedBeforeSending() throws Exception {
        RegistFragment regist = openRegist();
        String phone = ApiClientTest.newPhone();
        // Each tap fixes the previous field and breaks the next, so the hint reports the
        // one-letter nickname, then the five-character password, then the ten-digit phone, in
        // turn.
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
        // None of the three taps reached the server: no code was recorded even for the valid phone
        // used in the first try.
        assertNull(server.sentCode(phone));
    }

    @Test
    public void agreementAndPrivacyStatementOpenFromTheForm() throws Exception {
        RegistFragment regist = openRegist();
        MainActivity main = (MainActivity) regist.getActivity();
        tap(regist.getView().findViewById(R.id.service_agreement));
        AgreementFragment agreement = shown(main, AgreementFragment.class);
        assertTrue(text(agreement).startsWith("服务协议"));

        // Back returns to the form so the second link can be tapped; the same AgreementFragment
        // class then shows the privacy text, told apart by its heading and polled because it loads
        // after the tap.
        main.onBackPressed();
        tap(regist.getView().findViewById(R.id.service_privacy));
        waitUntil(() -> text(shown(main, AgreementFragment.class)).startsWith("隐私声明"));
    }

    /**
     * Reads the page's content view, which the tests match by its opening heading.
     */
    static String text(AgreementFragment page) {
        return text(page.getView(), R.id.content);
    }
}
