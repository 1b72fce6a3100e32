package com.galdevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galdevel.apiserver.ApiServer;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.JsonMap;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.BeforeClass;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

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

    /**
     * Signs in through the app's own login call and keeps the account as a sign-in of an earlier
     * run leaves it, so that the next start is a signed-in start.
     */
    public static Account signIn(String phone, String password) throws Exception {
        final Account[] signedIn = new Account[1];
        JsonMap params = new JsonMap();
        params.putIfNotEmpty("phone", phone);
        params.putIfNotEmpty("password", password);
        ApiClient.getInstance().login(params, new Callback<LoginInfo>() {
            @Override
            public void success(LoginInfo loginInfo, Response response) {
                AccountManager.saveAccount(loginInfo.getAccount());
                signedIn[0] = loginInfo.getAccount();
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        waitUntil(() -> signedIn[0] != null);
        return signedIn[0];
    }

    /** Calls the server replacement over HTTP as another client would; returns the body. */
    public static String http(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Token " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner body = new Scanner(in, "UTF-8")) {
            return body.useDelimiter("\\A").hasNext() ? body.next() : "";
        }
    }

    /** The token of a session of that account, as another client of the server holds it. */
    public static String token(String phone, String password) throws Exception {
        String login = http("POST", "/sessions", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        return JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("account").get("token").getAsString();
    }

    /** The HTTP status the server answers, for what it holds. */
    public static int status(String method, String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Token " + token);
        return connection.getResponseCode();
    }

    /** The text of the text view with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until a fragment of the class shows its view in the activity, and returns it. */
    public static <T extends Fragment> T shown(FragmentActivity activity, final Class<T> type) throws Exception {
        final FragmentManager fm = activity.getSupportFragmentManager();
        final Object[] found = new Object[1];
        waitUntil(() -> (found[0] = find(fm, type)) != null && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    /** The fragment of the class that shows, not one hidden under another screen. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded() || f.isHidden()) {
                continue;
            }
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return type.cast(found);
            }
        }
        return null;
    }

    /** Lets the main looper's clock run on by that much. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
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
