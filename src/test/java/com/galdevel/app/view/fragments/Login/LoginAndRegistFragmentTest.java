package com.galdevel.app.view.fragments.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClientTest;
import com.galdevel.app.utils.AccountManager;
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
        waitUntil(() -> main.findViewById(R.id.rl_self_profile_login_layout) != null);
        main.findViewById(R.id.rl_self_profile_login_layout).performClick();
        return shown(main, LoginAndRegistFragment.class);
    }

    /** Waits until a fragment of the class shows its view in the activity, and returns it. */
    static <T extends Fragment> T shown(MainActivity main, final Class<T> type) throws Exception {
        final FragmentManager fm = main.getSupportFragmentManager();
        final Object[] found = new Object[1];
        waitUntil(() -> (found[0] = find(fm, type)) != null && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return f;
            }
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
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
        waitUntil(() -> "手机号或密码错误，请重新输入".equals(login.hintText.getText().toString()));

        login.mUserPassword.setText("right-one");
        login.btn_login.performClick();
        waitUntil(() -> AccountManager.isLoggedIn());
        assertEquals(phone, AccountManager.getAccount().getPhone());
    }
}
