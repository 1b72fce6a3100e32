/*
 * Tests the splash shown when a signed-in user starts the app. startWithSplash signs in, builds
 * the main activity and waits until the splash image is clickable. Each test then leaves the
 * splash by skipping, by waiting, or by tapping the ad. showsHome checks both the current fragment
 * and the page on top.
 */
package com.galdevel.app.view.fragments.Splash;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.top;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;
import com.galdevel.app.view.fragments.Home.HomeFeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest extends AppTest {

    /** A signed-in start: the splash shows and its ad loads. */
    public static MainActivity startWithSplash(String phone, String password) throws Exception {
        signIn(phone, password);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The current fragment is the splash menu, while the page on top is the splash itself.
        assertTrue(main.getCurrentFragment() instanceof SplashMenuFragment);
        // Polls until the splash image has a click listener, the point at which the tests treat
        // the ad as ready.
        waitUntil(() -> main.findViewById(R.id.view_splash_image).hasOnClickListeners());
        assertTrue(top(main) instanceof SplashFragment && top(main).isVisible());
        return main;
    }

    static boolean showsHome(MainActivity main) {
        return main.getCurrentFragment() instanceof HomeEntryFragment
                && top(main) instanceof HomeFeedFragment && top(main).isVisible();
    }

    @Test
    public void skipOpensHome() throws Exception {
        MainActivity main = startWithSplash("13800000002", "secret2");
        main.findViewById(R.id.fragment_splash_skip).performClick();
        idle(600);
        assertTrue(showsHome(main));
    }

    @Test
    public void waitingOutTheWheelOpensHome() throws Exception {
        MainActivity main = startWithSplash("13800000002", "secret2");
        // 3.5 s of main-looper time outlasts the splash wheel, which then opens home without any
        // tap.
        idle(3500);
        assertTrue(showsHome(main));
    }

    @Test
    public void tappingTheAdOpensItsAlbum() throws Exception {
        final MainActivity main = startWithSplash("13800000002", "secret2");
        // A tap within 500 ms of another one (an earlier test's) is dropped as a double tap.
        Thread.sleep(500);
        main.findViewById(R.id.view_splash_image).performClick();
        waitUntil(() -> top(main) instanceof CollectAlbumFragment && top(main).isVisible());
        // The wheel that runs on behind the album does not take the user away from it.
        idle(3500);
        assertTrue(top(main) instanceof CollectAlbumFragment && top(main).isVisible());
    }
}
