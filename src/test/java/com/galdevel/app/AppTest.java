package com.galdevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdevel.apiserver.ApiServer;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Base of the app's tests: starts the API server replacement on this machine once, points the app
 * at it, and waits for the app's background work.
 */
public abstract class AppTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("galdevel.api.url", server.url());
            System.setProperty("galdevel.release.url", server.url() + "/release.json");
            System.setProperty("galdevel.apk.url", server.url() + "/dists/app.apk");
        }
    }

    /**
     * Each test starts clean: a new EventBus, so screens left from earlier tests take no events,
     * and ButterKnife's tap debounce open again (the runnable that reopens it goes with the
     * previous test's looper).
     */
    @Before
    public void resetStatics() throws Exception {
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        Field tapsEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        tapsEnabled.setAccessible(true);
        tapsEnabled.set(null, true);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
