/*
 * Keeps the signed-in account as a JSON string in the application's preference store, next to a
 * boolean login flag, and tells the rest of the app about sign-in and sign-out through EventBus.
 * login stores the account, merges it over the stored copy, posts a SigninEvent and then uploads
 * the push registration id. logout starts the server logout and clears the flag. Each update
 * method reads the stored account back with getAccount, changes one or two fields and writes it
 * again, and does nothing when no account is stored.
 */
package com.galdevel.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.event.SigninEvent;
import com.galdevel.app.utils.event.LogoutEvent;
import com.umeng.message.UmengRegistrar;

import de.greenrobot.event.EventBus;

public class AccountManager {

    public static void login(final Account account) {
        GaldevelApplication.getPreferences().put("login_state", true);
        GaldevelApplication.getPreferences().put("account", new Gson().toJson(account));

        // The merge runs after the store above, so the getAccount call inside it finds a stored
        // account rather than null; mergeAccount dereferences that account without a check.
        AccountManager.mergeAccount(account);
        // 发送登录事件
        EventBus.getDefault().post(new SigninEvent());
        // Registration runs after the event is posted, and only a non-empty registration id is
        // uploaded.
        AccountManager.registerDeviceToken();

    }

    /**
     * 退出登录
     */
    public static void logout() {
        // The server call is started before the flag is cleared and the event is posted; the
        // stored "account" JSON is not removed, so getAccount still returns it after logout.
        AccountManager.unregisterDeviceToken();//取消注册device token
        GaldevelApplication.getPreferences().put("login_state", false);
        // 发送退出登录事件
        EventBus.getDefault().post(new LogoutEvent());

    }

    /**
     * 判断是否登录
     */
    public static boolean isLoggedIn() {
        // Any exception from the preference store, not only a missing key, is reported as logged
        // out.
        try {
            return GaldevelApplication.getPreferences().getBoolean("login_state", false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 保存登录成功后的用户
     */
    public static void saveAccount(Account account) {
        // Makes the same two writes as login, but without the merge, the event or the token
        // upload.
        GaldevelApplication.getPreferences().put("login_state", true);
        GaldevelApplication.getPreferences().put("account", new Gson().toJson(account));
    }

    /**
     * 获取当前登录的用户
     */
    public static Account getAccount() {
        String info = null;
        try {
            // When "account" was never stored, ItemNotFoundException is caught and info stays
            // null; Gson's fromJson returns null for a null string, so callers then get null.
            info = GaldevelApplication.getPreferences().getString("account");
        } catch (net.grandcentrix.tray.accessor.ItemNotFoundException e) {
            e.printStackTrace();
        }
        return new Gson().fromJson(info, Account.class);
    }

    /**
     * 更新密码. Only a mask of the same length is kept, which is all the settings page shows.
     */
    public static void updatePassword(String password) {
        Account account = AccountManager.getAccount();
        if (account != null) {
            // The regex "." matches every character except line terminators, so "abc123" is stored
            // as "******".
            account.setPassword(password.replaceAll(".", "*"));
            GaldevelApplication.getPreferences().put("account", new Gson().toJson(account));
        }
    }

    /**
     * 更新手机号码
     */
    public static void updatePhone(String phone) {
        Account account = AccountManager.getAccount();
        if (account != null) {
            account.setPhone(phone);
            GaldevelApplication.getPreferences().put("account", new Gson().toJson(account));
        }
    }

    /**
     * 更新手机号码和密码
     */
    public static void updatePhoneAndPassword(String phone, String password) {
        Account account = AccountManager.getAccount();
        if (account != null) {
            account.setPhone(phone);
            account.setPassword(password.replaceAll(".", "*"));
            GaldevelApplication.getPreferences().put("account", new Gson().toJson(account));
        }
    }

    /**
     * 更新用户头像
     */
    public static void updateAvatar(String avatar) {
        Account account = AccountManager.getAccount();
        if (account != null) {
            account.setAvatar(avatar);
            // Saving through login rather than saveAccount means an avatar change also posts a
            // SigninEvent and uploads the device token again.
            AccountManager.login(account);
        }
    }

    /**
     * 合并用户信息，并保存
     */
    public static void mergeAccount(Account remoteAccount) {
        //获取存储在本地的用户信息
        Account account = AccountManager.getAccount();
        // Remote fields that are null or empty leave the stored value in place; for example a
        // remote nickname of "" keeps the stored nickname. The password is not among the merged
        // fields.
        String username = remoteAccount.getUsername();
        String nickname = remoteAccount.getNickname();
        String email = remoteAccount.getEmail();
        String biography = remoteAccount.getBiography();
        String phone = remoteAccount.getPhone();
        String avatar = remoteAccount.getAvatar();
        String gender = remoteAccount.getGender();
        String createdAt = remoteAccount.getCreatedAt();
        String updatedAt = remoteAccount.getUpdatedAt();
        if (!TextUtils.isEmpty(username)) {
            account.setUsername(username);
        }
        if (!TextUtils.isEmpty(nickname)) {
            account.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(email)) {
            account.setEmail(email);
        }
        if (!TextUtils.isEmpty(biography)) {
            account.setBiography(biography);
        }
        if (!TextUtils.isEmpty(phone)) {
            account.setPhone(phone);
        }
        if (!TextUtils.isEmpty(avatar)) {
            account.setAvatar(avatar);
        }
        if (!TextUtils.isEmpty(gender)) {
            account.setGender(gender);
        }
        if (!TextUtils.isEmpty(createdAt)) {
            account.setCreatedAt(createdAt);
        }
        if (!TextUtils.isEmpty(updatedAt)) {
            account.setUpdatedAt(updatedAt);
        }

        AccountManager.saveAccount(account);
    }

    /**
     * 注册device token
     */
    public static void registerDeviceToken() {
        String deviceToken = UmengRegistrar.getRegistrationId(GaldevelApplication.getInstance());
        Log.e("deviceToken***", deviceToken);
        if (!TextUtils.isEmpty(deviceToken)) {
            JsonMap params = new JsonMap();
            params.putIfNotEmpty("deviceToken", deviceToken);
            ApiClient.getInstance().uploadDeviceToken(params, new ResponseCallback());
        }
    }

    /**
     * 在后端服务器取消device token注册
     */
    public static void unregisterDeviceToken() {
        // Only the server request is made here; its outcome is handled by LogoutCallback.
        ApiClient.getInstance().logout(new LogoutCallback());
    }

}
