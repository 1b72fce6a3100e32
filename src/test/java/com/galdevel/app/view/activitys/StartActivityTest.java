/*
 * Checks a first launch of the splash screen. It waits until StartActivity finishes, then inspects
 * the intent it started, the application's broadcasts and the preferences it wrote.
 */
package com.galdevel.app.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTest {

    @Test
    public void firstLaunchMakesShortcutThenOpensMain() throws Exception {
        final ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        waitUntil(() -> start.get().isFinishing());

        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // get(0) takes the application's first broadcast, which must be the launcher's shortcut
        // request.
        Intent shortcut = shadowOf(GaldevelApplication.getInstance()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        // Each read's default is the opposite of the expected value, so a missing key fails:
        // first_start must be written false and start_splash_ad written true.
        assertFalse(GaldevelApplication.getPreferences().getBoolean("first_start", true));
        assertTrue(GaldevelApplication.getPreferences().getBoolean("start_splash_ad", false));
    }
}
