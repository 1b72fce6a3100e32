/*
 * Exercises ApiClient against the local test server through Recorder, a callback that wraps the
 * app's ApiCallback and stores the result or error for the test to assert on. The public static
 * helpers await, login and register block until a Recorder reports completion. The tests cover an
 * HTTP error status, a network error from a closed port, and a call that needs the signed-in
 * account's token.
 */
package com.galdevel.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galdevel.app.AppTest;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Category;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.JsonMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends AppTest {

    /** A callback as the app's are: ApiCallback first, then its own handling. */
    public static class Recorder<T> extends ApiCallback<T> {
        /**
         * Set by success or failure respectively; the other one stays null.
         */
        public T result;
        public RetrofitError error;
        /**
         * Set last in both callbacks, after result or error is stored; await polls this flag.
         */
        boolean done;

        @Override
        public void success(T t, Response response) {
            // ApiCallback's success handling runs before anything is recorded here, so it has
            // finished by the time done reads true.
            super.success(t, response);
            result = t;
            done = true;
        }

        @Override
        public void failure(RetrofitError error) {
            // The HTTP error test expects a log line under the ApiCallback tag once this call has
            // returned.
            super.failure(error);
            this.error = error;
            done = true;
        }
    }

    /**
     * Waits until either callback has run, then returns the same recorder, so callers can write
     * await(cb).error or await(cb).result.
     */
    public static <T> Recorder<T> await(final Recorder<T> callback) throws Exception {
        waitUntil(() -> callback.done);
        return callback;
    }

    /**
     * A wrong password comes back as error with status 401, not as an exception, so callers
     * inspect the returned recorder.
     */
    public static Recorder<LoginInfo> login(String phone, String password) throws Exception {
        JsonMap params = new JsonMap();
        params.putIfNotEmpty("phone", phone);
        params.putIfNotEmpty("password", password);
        Recorder<LoginInfo> callback = new Recorder<>();
        ApiClient.getInstance().login(params, callback);
        return await(callback);
    }

    /** A phone number nobody has used yet. */
    public static String newPhone() {
        // Microseconds from nanoTime modulo 10^8, zero-padded to eight digits after 139. For
        // example, nanoTime 123456789012345 gives 123456789012, then 56789012, so the phone is
        // 13956789012. The digits repeat every 100 seconds.
        return "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
    }

    /** Registers the phone as the server asks: a first call sends the SMS code, the second gives it. */
    public static void register(String phone, String password) throws Exception {
        JsonMap params = new JsonMap();
        // The nickname is 用户 followed by the phone from index 5 on: 13956789012 gives 用户789012.
        params.putIfNotEmpty("nickname", "用户" + phone.substring(5));
        params.putIfNotEmpty("password", password);
        params.putIfNotEmpty("phone", phone);
        // This first call carries no captcha. Its recorder is never awaited; the test only waits
        // for the server to report a sent code for this phone.
        ApiClient.getInstance().register(params, new Recorder<LoginInfo>());
        waitUntil(() -> server.sentCode(phone) != null);
        // The same map, now with the captcha added, is sent again, and an error on this second
        // call fails the test.
        params.putIfNotEmpty("captcha", server.sentCode(phone));
        Recorder<LoginInfo> registered = new Recorder<>();
        ApiClient.getInstance().register(params, registered);
        assertNull(await(registered).error);
    }

    @Test
    public void httpErrorIsLoggedAndHandedOnWithItsStatus() throws Exception {
        // The same phone signs in with secret3 in signedInCallNeedsTheAccountsToken, so only the
        // password is wrong here.
        RetrofitError error = login("13800000003", "not-the-password").error;

        assertEquals(RetrofitError.Kind.HTTP, error.getKind());
        assertEquals(401, error.getResponse().getStatus());
        assertEquals("401 Unauthorized", error.getMessage());
        // Reads the first entry logged under the ApiCallback tag; it must start with the error
        // kind, the full request URL and the status line.
        String logged = ShadowLog.getLogsForTag("ApiCallback").get(0).msg;
        assertTrue(logged, logged.startsWith("HTTP " + server.url() + "/sessions 401 Unauthorized"));
    }

    @Test
    public void networkErrorIsHandedOnWithoutResponse() throws Exception {
        // Port 0 lets the system choose a free port. Closing the socket at once leaves an address
        // where nothing listens, so the request fails to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("galdevel.api.url", "http://127.0.0.1:" + closed.getLocalPort());
        Recorder<List<Category>> callback = new Recorder<>();
        try {
            ApiClient.getInstance().getCategories(callback);
            await(callback);
        } finally {
            // Restores the server URL even if the wait throws, so later tests reach the local
            // server again.
            System.setProperty("galdevel.api.url", server.url());
        }

        assertEquals(RetrofitError.Kind.NETWORK, callback.error.getKind());
        assertNull(callback.error.getResponse());
        assertNull(callback.result);
    }

    @Test
    public void signedInCallNeedsTheAccountsToken() throws Exception {
        // Clears the signed-in account first, so the first request goes without a token and gets
        // 401.
        AccountManager.logout();
        Recorder<Account> anonymous = new Recorder<>();
        ApiClient.getInstance().getAccountInfo(anonymous);
        assertEquals(401, await(anonymous).error.getResponse().getStatus());

        // Stores the account from a real login, so the retry carries that account's token.
        AccountManager.login(login("13800000003", "secret3").result.getAccount());
        Recorder<Account> signedIn = new Recorder<>();
        ApiClient.getInstance().getAccountInfo(signedIn);
        assertEquals("编辑部", await(signedIn).result.getNickname());
    }
}
