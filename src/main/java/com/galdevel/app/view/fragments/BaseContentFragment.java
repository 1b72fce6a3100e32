/*
 * Shared base for content pages that live inside a BaseMenuFragment. It turns ad targets into
 * navigation, either opening a URL screen directly or fetching an account, brand, item or album
 * through ApiClient and letting the matching callback push the new page onto the parent menu. It
 * also builds the form requests for sign-up, registration, login, captcha, password and profile
 * changes. Each request gets a callback that reports to an UpdateViewCallback and routes failures
 * to handleError. Camera, gallery and crop intents are started from the host activity, and an
 * ActionEvent's codes and data are relayed to handleActivityResult. The other helpers manage the
 * loading dialog, captcha countdown, version checks and window flags.
 */
package com.galdevel.app.view.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galdevel.app.AppConfig;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.pojo.ErrorList;
import com.galdevel.app.pojo.Target;
import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.utils.ContentType;
import com.galdevel.app.utils.CountdownButton;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.UrlSigner;
import com.galdevel.app.utils.download.DownloadApkTask;
import com.galdevel.app.utils.event.ActionEvent;
import com.galdevel.app.utils.event.KeyHolder;
import com.galdevel.app.utils.event.NamedFlag;
import com.galdevel.app.utils.event.SessionEvent;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.ShopActivity;
import com.galdevel.app.view.fragments.Album.AlbumFeedFragment;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Album.SingleAlbumFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.Other.LoadingFragment;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedInput;

public class BaseContentFragment extends Fragment {

    /**
     * Created lazily by showLoading and reused on every later call; it stays null until the first
     * showLoading, so dismissLoading does nothing before that.
     */
    protected LoadingFragment loadingDialog;
    /**
     * Set by openCamera to the file the camera is told to write, so result handling can read the
     * photo back; startCrop keeps its own local path and leaves this field unchanged.
     */
    public String imagePath;
    /**
     * Created by startCountdown and reset in onStop when present.
     */
    private CountdownButton captchaTimer;
    /**
     * Sent as the "type" field by verifyCaptcha; it is null until setVerifyType is called.
     */
    private String verifyType;
    /**
     * The current tag.
     */
    private String currentTag;

    /**
     * UserProfileCallback pushes the fetched account as a profile page; a failed fetch does
     * nothing.
     */
    private void openAccountProfile(int accountId) {
        ApiClient.getInstance().getAccount(accountId, new UserProfileCallback(this));
    }

    /**
     * Runs DownloadApkTask for the given URL. An empty or null URL falls back to the
     * galdevel.apk.url system property, or to a built-in default address when that property is
     * unset.
     */
    void downloadApk(String downloadUrl) {
        DownloadApkTask task = new DownloadApkTask(getActivity());
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = System.getProperty("galdevel.apk.url", "http://app.example/dists/app.apk");
        }

        // From Honeycomb on, execute() runs tasks one at a time on a serial executor, so the
        // thread pool is chosen to let the download run alongside other tasks; older releases run
        // execute() in parallel already.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadUrl);
        } else {
            task.execute(downloadUrl);
        }
    }

    /**
     * Maps an ad target type to an action. For the id-based types the data must parse as an int:
     * ("BRAND", "42") fetches brand 42. Non-numeric data throws NumberFormatException out of this
     * method, while empty data is skipped without any message.
     */
    private void dispatchTarget(String targetType, String data, String title,
                                boolean showNavbar, String refer) {
        switch (targetType) {
            case "ACCOUNT":
                if (!TextUtils.isEmpty(data)) {
                    openAccountProfile(Integer.valueOf(data));
                }
                break;
            case "BRAND":
                if (!TextUtils.isEmpty(data)) {
                    openBrand(Integer.valueOf(data));
                }

                break;
            case "ITEM":
                if (!TextUtils.isEmpty(data)) {
                    openItem(Integer.valueOf(data));
                }
                break;
            case "ALBUM":
                if (!TextUtils.isEmpty(data)) {
                    openAlbum(Integer.valueOf(data));
                }
                break;
            // URL data is passed on unchecked, and refer must be non-null because openUrl calls
            // refer.equals.
            case "URL":
                openUrl(data, title, refer);

                break;
            case "LOGIN":
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, true));
                break;
            // Unlike the fetch cases, a topic page is pushed at once with the ad title, with no
            // network call first.
            case "TOPIC":
                if (!TextUtils.isEmpty(data)) {
                    int topicId = Integer.valueOf(data);
                    addToParentMenu(TopicDetailsFragment.newInstance(topicId, title));
                }
                break;
            // Any type not listed above only shows a toast.
            default:
                ToastUtil.showToast(R.string.prompt_download_address);

                break;
        }
    }

    private void openBrand(int brandId) {
        ApiClient.getInstance().getBrand(brandId, new BrandCallback(this));
    }

    private void openItem(int itemId) {
        ApiClient.getInstance().getItem(itemId, new ItemCallback(this));
    }

    private void openAlbum(int albumId) {
        ApiClient.getInstance().getAlbum(albumId, new AlbumCallback(this));
    }

    /**
     * A new OkHttpClient is built on each call, and enqueue returns at once; DownloadCallback
     * receives the response on OkHttp's background thread.
     */
    final void downloadAvatar(String url) {
        // Download avatar in the background.
        new OkHttpClient().newCall(new Request.Builder()
                .url(url)
                .build()).enqueue(new DownloadCallback(this));
    }

    /**
     * Reads the whole body as text and appends the platform line separator after every line, so a
     * body "a\nb" comes back as "a" + separator + "b" + separator. Returns null when there is no
     * body or reading fails.
     */
    public String readResponseBody(retrofit.client.Response response) {
        TypedInput body = response.getBody();

        if (body != null) {
            try {
                BufferedReader reader =
                        new BufferedReader(new InputStreamReader(response.getBody().in()));
                StringBuilder out = new StringBuilder();

                String newLine = System.getProperty("line.separator");
                String line;
                while ((line = reader.readLine()) != null) {
                    out.append(line).append(newLine);
                }

                return out.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Empty hook; subclasses override it to act on the request code, result code and data that
     * onEvent relays.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    /**
     * 开始裁剪
     *
     * @param uri 原图uri
     */
    public void startCrop(Uri uri) {
        Log.e("profile", "3");
        Log.e("topic", "four");

        // Asks the system crop activity for a square 512 by 512 crop. The crop is written to a new
        // timestamped JPEG in AppConfig.tempImageDir instead of being returned inside the intent,
        // because return-data is false.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 512);
        intent.putExtra("outputY", 512);
        intent.putExtra("return-data", false);
        final String imagePath = AppConfig.tempImageDir + System.currentTimeMillis() + ".JPEG";
        File targetPath = new File(AppConfig.tempImageDir);
        // Creates the temp directory when needed, and removes any file already at the target name
        // before its URI is handed to the crop activity.
        if (!targetPath.exists()) {
            targetPath.mkdirs();
        }
        File outFile = new File(imagePath);
        if (outFile.exists()) {
            outFile.delete();
        }

        Uri fileUri = Uri.fromFile(outFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Started from the activity, so the result arrives at the activity's onActivityResult
        // rather than at this fragment's.
        getActivity().startActivityForResult(intent, 93);
    }

    /**
     * Colours the button, starts a CountdownButton with the resend text, and then attaches an
     * ActivityTextUpdater. Any exception here is swallowed silently, for example getResources
     * failing on a detached fragment.
     */
    public void startCountdown(TextView button) {
        try {
            button.setTextColor(getResources().getColor(R.color.app_red));
            captchaTimer = new CountdownButton(button, "重新发送验证码", 60, 1);
            captchaTimer.start();
            captchaTimer.setCallback(new ActivityTextUpdater(this, button));
        } catch (Exception exception) {
        }
    }

    /**
     * Reports eventId through MobclickAgent on every click. It navigates only when hasClicked is
     * false and the ad is non-null, and the ad's target must then be non-null.
     */
    public void onAdClicked(Ad ad, boolean hasClicked, String eventId,
                            String refer) {
        MobclickAgent.onEvent(getActivity(), eventId);

        if (!hasClicked && ad != null) {
            Target target = ad.getTarget();
            dispatchTarget(target.getType(), target.getData(), ad.getTitle(),
                    true, refer);
        }
    }

    /**
     * Pushes onto the enclosing menu's stack; every fetch callback shows its page this way. When
     * there is no parent, or the parent is not a BaseMenuFragment, the fragment is dropped
     * silently.
     */
    public void addToParentMenu(BaseContentFragment fragment) {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseMenuFragment) {
            ((BaseMenuFragment) parent).pushFragment(fragment);
        }
    }

    /**
     * Sends the file with the JPEG image content type; AvatarUploadCallback then updates the
     * stored avatar from the reply's Location header.
     */
    public void uploadAvatar(File avatarFile) {
        TypedFile uploadFile = new TypedFile(ContentType.MIME_IMAGE_JPEG, avatarFile);
        ApiClient.getInstance().uploadAvatar(uploadFile, new AvatarUploadCallback(this));
    }

    /**
     * Sends the phone, the captcha and the type from setVerifyType through putIfNotEmpty. On
     * success, SendCaptchaCallback calls onFinished.
     */
    protected void verifyCaptcha(String phone, String code,
                                 UpdateViewCallback callback) {
        JsonMap data = new JsonMap();
        data.putIfNotEmpty("phone", phone);
        data.putIfNotEmpty("captcha", code);
        data.putIfNotEmpty("type", verifyType);
        ApiClient.getInstance().verifyCaptcha(data, new SendCaptchaCallback(this, callback));
    }

    /**
     * Set the verify type that verifyCaptcha sends with the phone.
     */
    protected void setVerifyType(String type) {
        verifyType = type;
    }

    /**
     * Opens ShopActivity with the signed URL and the title. When refer is "PAGE_SPLASH", it also
     * sets the start_splash_ad preference to false, flags the intent as coming from the splash,
     * and finishes the current activity. refer must not be null.
     */
    public void openUrl(String url, String title, String refer) {
        Intent intent = new Intent(getActivity(),
                ShopActivity.class);
        intent.putExtra("url", UrlSigner.signUrl(url));
        intent.putExtra("title", title);
        if (refer.equals("PAGE_SPLASH")) {
            GaldevelApplication.getPreferences().putBoolean("start_splash_ad", false);
            intent.putExtra("isFromSplash", true);
            startActivity(intent);
            getActivity().finish();
        } else {
            startActivity(intent);
        }

    }

    /**
     * Posts the phone, captcha and password; FragmentResponseCallback handles the reply.
     */
    public void signUp(String phone, String code, String password,
                       UpdateViewCallback callback) {
        JsonMap data = new JsonMap();
        data.putIfNotEmpty("phone", phone);
        data.putIfNotEmpty("captcha", code);
        data.putIfNotEmpty("password", password);

        ApiClient.getInstance().signUp(data, new FragmentResponseCallback(this, callback));
    }

    /**
     * RegisterCallback logs the new account in only when the captcha passed here is non-null and
     * the reply carries an account.
     */
    public void registerAccount(String nickname, String password, String phone,
                                String captcha, UpdateViewCallback callback) {
        JsonMap data = new JsonMap();
        data.putIfNotEmpty("nickname", nickname);
        data.putIfNotEmpty("password", password);
        data.putIfNotEmpty("phone", phone);
        data.putIfNotEmpty("captcha", captcha);

        ApiClient.getInstance().register(data,
                new RegisterCallback(this, captcha, callback));
    }

    /**
     * The avatar URL is not sent. ThirdPartyLoginCallback keeps it, stores it on the returned
     * account and downloads it.
     */
    public void loginThirdParty(String provider, String uid, String token,
                                String expiresIn, String refreshToken, String nickname, String avatar,
                                UpdateViewCallback callback) {
        JsonMap params = new JsonMap();
        params.putIfNotEmpty("uid", uid);
        params.putIfNotEmpty("nickname", nickname);
        params.putIfNotEmpty("token", token);
        params.putIfNotEmpty("expiresIn", expiresIn);
        params.putIfNotEmpty("refreshToken", refreshToken);

        ApiClient.getInstance().loginThirdParty(provider, params,
                new ThirdPartyLoginCallback(this, avatar, callback));
    }

    /**
     * Works like onAdClicked for one entry of a list. position must be a valid index into a
     * non-empty list, or get throws IndexOutOfBoundsException.
     */
    public void onAdItemClicked(List<Ad> ads, int position,
                                boolean hasClicked, String eventId, String refer) {
        MobclickAgent.onEvent(getActivity(), eventId);

        if (!hasClicked && ads != null && ads.size() > 0) {
            final Ad ad = ads.get(position);
            final Target target = ad.getTarget();
            dispatchTarget(target.getType(), target.getData(), ad.getTitle(),
                    true, refer);
        }
    }

    /**
     * Sorts a failed request by HTTP status. Status 0 is ignored. Any status other than 422 goes
     * to showToastRes with the status number itself. For 422, the body is parsed as an ErrorList
     * and the first error's code picks the view method:
     * {"errors":[{"code":"invalid","field":"phone"}]} calls showToast("phone"). An empty 422 body
     * returns without calling the callback. Any exception ends in onCancelled, including the
     * NullPointerException when getResponse() is null for a network failure.
     */
    public void handleError(RetrofitError error,
                            UpdateViewCallback callback) {
        try {
            final retrofit.client.Response response = error.getResponse();
            final int status = response.getStatus();

            if (status == 0) {
                return;
            }

            if (status != 422) {
                callback.showToastRes(status);
                return;
            }

            String responseBody = readResponseBody(response);
            if (TextUtils.isEmpty(responseBody)) {
                return;
            }

            Gson gson = new Gson();
            ErrorList errorList =
                    gson.fromJson(responseBody, ErrorList.class);

            com.galdevel.app.pojo.Error unprocessable = errorList.getErrors().get(0);
            String field = unprocessable.getField();

            switch (unprocessable.getCode()) {
                case "invalid":
                    callback.showToast(field);
                    break;
                case "already_exists":
                    callback.showText(field);
                    break;
                case "missing_field":
                    callback.showTitle(field);
                    break;
                default:
                    callback.onCancelled();
                    break;
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onCancelled();
            }
        }
    }

    /**
     * Queries the content resolver and reads the file path from the first row's DATA column. When
     * the query returns no cursor, the URI's own path is used instead. With a cursor, the first
     * row and the DATA column must exist for getString to succeed.
     */
    public String getRealPath(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null,
                null, null, null);
        String uriPath = null;
        if (cursor == null) {
            uriPath = uri.getPath();
        } else {
            cursor.moveToFirst();

            uriPath = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }

        return uriPath;
    }

    /**
     * Show loading view.
     *
     * @param tag loading tag.
     */
    public void showLoading(String tag) {
        // The dialog is shown in the child fragment manager under the given tag, and the same
        // instance is shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingFragment.newInstance();
        }

        loadingDialog.show(getChildFragmentManager(), tag);
    }

    /**
     * ProfileUpdateCallback keeps the values sent here and reposts them in a UserInfoEvent after a
     * successful save.
     */
    protected void updateProfile(String nickname, String gender,
                                 String biography, UpdateViewCallback callback) {
        JsonMap data = new JsonMap();
        data.putIfNotEmpty("nickname", nickname);
        data.putIfNotEmpty("gender", gender);
        data.putIfNotEmpty("biography", biography);


        ApiClient.getInstance().updateProfile(data,
                new ProfileUpdateCallback(this, nickname, gender, biography,
                        callback));
    }

    /**
     * Toggles the menu's go-back control; does nothing outside a BaseMenuFragment.
     */
    public void setParentMenuEnabled(boolean enabled) {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseMenuFragment) {
            BaseMenuFragment menuFragment = (BaseMenuFragment) parent;
            menuFragment.setGoBackVisible(enabled);
        }
    }

    /**
     * Set current tag.
     *
     * @param tag current tag
     */
    public void setCurrentTag(String tag) {
        currentTag = tag;
    }

    /**
     * Posts the phone, new password and captcha; ResetPasswordCallback calls onFinished on
     * success.
     */
    public void resetPassword(String phone, String password, String code,
                              UpdateViewCallback callback) {
        JsonMap data = new JsonMap();
        data.putIfNotEmpty("phone", phone);
        data.putIfNotEmpty("password", password);
        data.putIfNotEmpty("captcha", code);

        ApiClient.getInstance().resetPassword(data, new ResetPasswordCallback(this, callback));
    }

    /**
     * Check updates.
     *
     * @param showToast whether show toast
     */
    public void refreshInBackground(boolean showToast) {
        // Runs UpdateChecker as a task, passing showToast along.
        new UpdateChecker(this, showToast).execute();
    }

    /**
     * Posts the URL wrapped in a KeyHolder for subscribers of that event type.
     */
    public void postUrlEvent(String url) {
        EventBus.getDefault().post(new KeyHolder(url));
    }

    public boolean isVersionNewer(String latestVersion) {
        final String[] newVer = latestVersion.split("\\.");

        String currentVersion = AppUtils
                .getVersionName(getActivity());
        final String[] oldVer = currentVersion.split("\\.");

        int count = newVer.length > oldVer.length ? oldVer.length
                : newVer.length;
        for (int i = 0; i < count; i++) {
            int current = Integer.valueOf(newVer[i]);
            int old = Integer.valueOf(oldVer[i]);
            if (current != old) {
                return current > old;
            }
        }

        if (newVer.length > count) {
            StringBuilder sb = new StringBuilder();
            for (int i = count; i < newVer.length; i++) {
                sb.append(newVer[i]);
            }

            return Integer.valueOf(sb.toString()) != 0;
        } else {
            return false;
        }
    }

    /**
     * Update page fragments.
     */
    public void notifyPageRefresh() {
        // Uses the activity's current menu, not the parent, so any fragment can call it. Only a
        // PageFragment on top has its mode applied and a NamedFlag posted with its page name and
        // visibility flag.
        BaseMenuFragment menu = getBaseMenu();
        if (menu != null) {
            BaseContentFragment topFragment = menu.getTopFragment();

            if (topFragment != null && topFragment instanceof PageFragment) {
                PageFragment pageFragment = (PageFragment) topFragment;
                pageFragment.applyPageMode();
                EventBus.getDefault().post(new NamedFlag(pageFragment.getPageName(),
                        pageFragment.shouldReportVisibility()));
            }
        }
    }

    /**
     * Sets the fullscreen window flag only while an AlbumFeedFragment, SingleAlbumFragment or
     * CollectAlbumFragment is on top of the current menu, and clears it otherwise. Nothing changes
     * when there is no menu.
     */
    public void updateFullscreen() {
        BaseMenuFragment menu = getBaseMenu();
        if (menu != null) {
            BaseContentFragment topFragment = menu.getTopFragment();

            if (topFragment != null && (topFragment instanceof AlbumFeedFragment ||
                    topFragment instanceof SingleAlbumFragment || topFragment instanceof CollectAlbumFragment)) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Returns null when the fragment is detached. Otherwise the host must be a MainActivity, or
     * the cast throws ClassCastException.
     */
    public BaseMenuFragment getBaseMenu() {
        return getActivity() != null ? ((MainActivity) getActivity()).getCurrentFragment() : null;
    }

    /**
     * Forwards to the parent menu's onBackPressed; ProfileUpdateCallback calls this after a
     * successful save.
     */
    public void notifyBackPressed() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseMenuFragment) {
            BaseMenuFragment menuFragment = (BaseMenuFragment) parent;
            menuFragment.onBackPressed();
        }
    }

    /**
     * Pops the parent menu's top fragment; does nothing outside a BaseMenuFragment.
     */
    public void refreshParentMenu() {
        Fragment Fragment = getParentFragment();
        if (Fragment instanceof BaseMenuFragment) {
            ((BaseMenuFragment) Fragment).popFragment();
        }
    }

    /**
     * Dismiss loading view.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Get current tag.
     *
     * @return current tag.
     */
    public String getCurrentTag() {
        return currentTag;
    }

    /**
     * Post session event.
     */
    public void postSessionEvent() {
        EventBus.getDefault().post(new SessionEvent());
    }

    /**
     * Does nothing when the SD card is not mounted. Otherwise the camera is told to write a
     * timestamped JPEG whose path is kept in imagePath, and the result goes to the activity.
     * Exceptions are only printed.
     */
    public void openCamera() {
        try {
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // 创建Intent，用于打开相机
            String picPath = AppConfig.tempImageDir;
            if (AppUtils.isSdCardMounted()) {
                File targetPath = new File(picPath);
                if (!targetPath.exists()) {
                    targetPath.mkdirs();
                }
                imagePath = picPath + System.currentTimeMillis() + ".JPEG";
                File outFile = new File(imagePath);
                Uri fileUri = Uri.fromFile(outFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                getActivity().startActivityForResult(intent,
                        91);
                // 开始 并返回照相的结果
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开图库
     */
    public void openGallery() {
        Log.e("topic", "two");
        Log.e("profile", "1");

        // When no app handles the pick, ActivityNotFoundException, which is a RuntimeException,
        // lands in the catch and a toast is shown instead.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getActivity().startActivityForResult(intent,
                    92);// 开始 并返回图库的结果
        } catch (RuntimeException e) {
            ToastUtil.showToast(R.string.error_no_gallery);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // After the normal detach, clears Fragment's private mChildFragmentManager field through
        // reflection. If the field cannot be found or set, the error is rethrown as an unchecked
        // RuntimeException.
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * EventBus delivers ActionEvent posts to this method by its name while the fragment is
     * registered as a subscriber.
     */
    public void onEvent(ActionEvent event) {
        // Only the page on top of the shown tab asked for the result: the others in a stack and
        // the other tabs' menus are hidden.
        if (isVisible() && getParentFragment() != null && getParentFragment().isVisible()) {
            handleActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
        }
    }

    @Override
    public void onStop() {
        // Resets a running captcha countdown when the page stops.
        if (captchaTimer != null) {
            captchaTimer.reset();
        }
        super.onStop();
    }
}
