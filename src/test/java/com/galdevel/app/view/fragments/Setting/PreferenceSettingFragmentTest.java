/*
 * Tests the settings page and the pages it opens under Robolectric, against the same test server.
 * openSettings first waits for and dismisses the dialog shown at start, then opens the page.
 * answer presses a button of the latest material dialog, and started takes the next activity the
 * main activity launched. Outcomes are checked through started intents, toasts, files on disk and
 * server state.
 */
package com.galdevel.app.view.fragments.Setting;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.*;
import static com.galdevel.app.view.fragments.Setting.AccountSecurityFragmentTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.AppConfig;
import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.StorageUtils;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PreferenceSettingFragmentTest extends AppTest {

    /** Opens the settings from the Mine tab, once the update check of the start has had its say. */
    static View openSettings(final MainActivity main) throws Exception {
        // Waits for the dialog shown at start and dismisses it, so later dialog lookups find the
        // dialogs the test itself opens.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        tap(main.findViewById(R.id.rl_self_profile_setting));
        waitUntil(() -> top(main) instanceof PreferenceSettingFragment && top(main).isVisible());
        idle(600);
        return top(main).getView();
    }

    /** Taps a button of the dialog now shown. */
    static void answer(DialogAction button) throws Exception {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getActionButton(button));
    }

    static Intent started(MainActivity main) {
        // Robolectric hands out each started intent once, so each call returns the next one, or
        // null when none is left.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void versionCheckDownloadsApkAndInstallsIt() throws Exception {
        final MainActivity main = startOnMineTab();
        // The device has room for the download.
        ShadowStatFs.registerStats(StorageUtils.getCacheDirectory(main), 10000, 10000, 10000);
        View settings = openSettings(main);
        // The start dialog is kept so the version dialog can be told apart from it by identity.
        final Dialog start = ShadowDialog.getLatestDialog();
        tap(settings.findViewById(R.id.menu_item_version));
        waitUntil(() -> ShadowDialog.getLatestDialog() != start);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        answer(DialogAction.POSITIVE);

        // A one-element array lets the lambda keep the intent it polled, since each call to
        // started consumes the intent it returns.
        final Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = started(main)) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] served;
        // Downloads the same file from the test server to compare its bytes with the file the
        // install intent points at.
        try (InputStream in = new URL(server.url() + "/dists/app.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    @Test
    public void clearCacheEmptiesTheImageFolder() throws Exception {
        new File(AppConfig.tempImageDir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(AppConfig.tempImageDir + "1.JPEG")) {
            // 300 × 1024 = 307,200 bytes, about 0.29 MB counted in 1,048,576-byte units; the page
            // shows this as 0.3 MB.
            out.write(new byte[300 * 1024]);
        }
        View settings = openSettings(startOnMineTab());
        assertEquals("0.3 MB", text(settings, R.id.app_cache_size));

        tap(settings.findViewById(R.id.menu_item_clear_cache));
        answer(DialogAction.POSITIVE);
        // Gives the clearing time to finish before the size and the folder are checked.
        idle(1000);
        assertEquals("0.0 MB", text(settings, R.id.app_cache_size));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // The folder itself remains; only its files are gone.
        assertEquals(0, new File(AppConfig.tempImageDir).list().length);
    }

    @Test
    public void rateOpensTheMarketOrSaysThereIsNone() throws Exception {
        MainActivity main = startOnMineTab();
        View settings = openSettings(main);
        tap(settings.findViewById(R.id.menu_item_favorite));
        // With no app registered for the market link, the first tap only shows a toast.
        assertEquals("没有找到应用市场", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galdevel.app"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "market.app";
        info.activityInfo.name = "Market";
        // Registers a handler for the market link so that the second tap starts it.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, info);
        tap(settings.findViewById(R.id.menu_item_favorite));
        assertEquals(market.getData(), started(main).getData());
    }

    @Test
    public void channelPromotionOpensTheMarketPage() throws Exception {
        MainActivity main = startOnMineTab();
        final View settings = openSettings(main);
        // The market promotion row is polled until shown instead of asserted at once.
        waitUntil(() -> settings.findViewById(R.id.menu_item_market_ad).isShown());
        assertEquals("应用市场", text(settings, R.id.market_ad_text));

        tap(settings.findViewById(R.id.menu_item_market_ad));
        Intent shop = started(main);
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("应用市场", shop.getStringExtra("title"));
        // Only the prefix is compared, so any query parameters after it are allowed.
        assertTrue(shop.getStringExtra("url").startsWith("https://market.app.example/details?id=com.galdevel.app"));
    }

    @Test
    public void logoutTellsServerAndShowsLoginBlock() throws Exception {
        String phone = newAccount("secret9");
        final MainActivity main = signInFromProfile(phone, "secret9");
        final int id = AccountManager.getAccount().getId();
        // Waits until the server holds a device token for the account, so that the later empty
        // check proves logout removed it.
        waitUntil(() -> !server.deviceTokens(id).isEmpty());
        View settings = openSettings(main);
        tap(settings.findViewById(R.id.menu_item_login_out));
        answer(DialogAction.POSITIVE);

        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountManager.isLoggedIn());
        // The logout row hides once the account is signed out.
        assertFalse(settings.findViewById(R.id.menu_item_login_out).isShown());
        waitUntil(() -> server.deviceTokens(id).isEmpty());
        // Going back returns to the profile, which now shows the login block.
        main.onBackPressed();
        idle(600);
        assertTrue(main.findViewById(R.id.rl_self_profile_login_layout).isShown());
    }

    @Test
    public void recommendByEmailSmsOrWeibo() throws Exception {
        MainActivity main = startOnMineTab();
        openSettings(main);
        View page = open(main, R.id.menu_item_recommend, RecommendFragment.class);

        tap(page.findViewById(R.id.btn_share_email));
        // The email intent is wrapped in a chooser, so the real intent is read from its
        // EXTRA_INTENT.
        Intent email = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("我发现了一款不错的应用", email.getStringExtra(Intent.EXTRA_SUBJECT));
        tap(page.findViewById(R.id.btn_share_sms));
        Intent sms = started(main);
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("格知GUECHI"));
        tap(page.findViewById(R.id.btn_share_weibo));
        // The last share option is checked only by its success toast.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionTeamThanksBusinessAndPrivacy() throws Exception {
        final MainActivity main = startOnMineTab();
        openSettings(main);
        View about = open(main, R.id.menu_item_about, AboutFragment.class);
        assertEquals("1.0", text(about, R.id.app_version));

        RecyclerView team = (RecyclerView) open(main, R.id.pref_team, TeamFragment.class).findViewById(R.id.team_recycler_view);
        // The adapter must hold more than one team member, and more than one must be laid out.
        assertTrue(team.getAdapter().getItemCount() > 1 && team.getChildCount() > 1);
        assertFalse(team.getChildAt(0).findViewById(R.id.team_tips).isShown());
        // Going back pops the sub page so that the About page's rows can be tapped again.
        main.onBackPressed();
        idle(600);
        assertTrue(text(open(main, R.id.pref_thanks, ThanksFragment.class), R.id.content).contains("开源项目"));
        main.onBackPressed();
        idle(600);
        tap(about.findViewById(R.id.pref_business));
        // As with email, the business mail intent sits inside a chooser.
        Intent business = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, business.getAction());
        assertArrayEquals(new String[] {"biz@company.example"}, business.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(text(open(main, R.id.pref_privacy, AgreementFragment.class), R.id.content).startsWith("隐私声明"));
    }
}
