/*
 * Shows the settings page. onCreateView binds the views and then calls refreshViews, which shows
 * the cache size, shows the logout row only when logged in, and requests the market ad. Click
 * handlers open sub-pages in the parent menu, confirm cache clearing or logout in a dialog, open
 * the store listing, open the ad in ShopActivity, or start a background refresh. The fragment
 * stays registered on the default EventBus from onCreate to onDestroy.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.StorageUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.UrlSigner;
import com.galdevel.app.view.activitys.ShopActivity;
import com.galdevel.app.view.fragments.PageFragment;
import com.umeng.analytics.MobclickAgent;

public class PreferenceSettingFragment extends PageFragment {
    @Bind(R.id.app_cache_size)
    TextView mAppCacheSizeTextView;
    @Bind(R.id.menu_item_login_out)
    RelativeLayout mLoginOutLayout;
    @Bind(R.id.menu_item_market_ad)
    RelativeLayout mMarketAdLayout;
    @Bind(R.id.market_ad_text)
    TextView mMarketAdText;
    @BindString(R.string.setting)
    String title;
    @Bind(R.id.tv_login_out)
    TextView tvLoginOut;
    /**
     * The title and address that onClickMarketAd passes to ShopActivity. They stay null until
     * something assigns them.
     */
    String marketTitle;
    String marketUrl;

    static String channelKey = "UMENG_CHANNEL";

    public static PreferenceSettingFragment newInstance() {
        PreferenceSettingFragment fragment = new PreferenceSettingFragment();
        fragment.setCurrentTag("PAGE_PREF_SETTING");
        return fragment;
    }

    @Override
    public boolean shouldReportVisibility() {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Reads the bound views, so it must run after ButterKnife.bind. Each call re-reads the cache
     * size and login state and sends another market ad request.
     */
    public void refreshViews() {
        mAppCacheSizeTextView.setText(StorageUtils.getCacheSize());
        tvLoginOut.getPaint().setFakeBoldText(true);
        if (AccountManager.isLoggedIn()) {
            mLoginOutLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the logout row takes no space when logged out.
            mLoginOutLayout.setVisibility(View.GONE);
        }
        loadMarketAd();
    }

    @OnClick(R.id.menu_item_about)
    public void onAbout(View view) {
        // Skips the tap when ClickUtil reports a fast repeat, so one burst of taps adds a single
        // AboutFragment.
        if (!ClickUtil.isFastDoubleClick()) {
            addToParentMenu(AboutFragment.newInstance());
        }
    }

    @OnClick(R.id.menu_item_clear_cache)
    public void onClickClearCache(View view) {
        // Only ask for confirmation when there is cached data to clear
        if (!"0.0 MB".equals(mAppCacheSizeTextView.getText().toString().trim())) {
            // If the trimmed text is exactly "0.0 MB", the tap does nothing. Any other text, such
            // as "1.2 MB", opens the dialog.
            new MaterialDialog.Builder(getActivity())
                    .title("提示")
                    .content("确认要清除图片缓存吗?")
                    .positiveColor(Color.parseColor("#2196F3"))
                    .negativeColor(Color.BLACK)
                    .positiveText("确认")
                    .negativeText("取消")
                    .callback(new ClearCacheDialogCallback(this))
                    .show();
        }
    }

    @OnClick(R.id.menu_item_market_ad)
    public void onClickMarketAd(View view) {
        if (!ClickUtil.isFastDoubleClick()) {
            MobclickAgent.onEvent(getActivity(), "Setting-Menu - MarketAd Button Clicked");
            Intent intent = new Intent(getActivity(), ShopActivity.class);
            // The ad address is signed when the row is clicked. ShopActivity receives it in the
            // "url" extra and the title in the "title" extra.
            intent.putExtra("url", UrlSigner.signUrl(marketUrl));
            intent.putExtra("title", marketTitle);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without that pairing, the bus would keep
        // referring to this fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preference_setting, container, false);
        // Binding must come first, because refreshViews reads the bound fields.
        ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    @OnClick(R.id.menu_item_favorite)
    public void onFavorite(View v) {
        try {
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent browseIntent = new Intent("android.intent.action.VIEW", uri);
            // Checking resolveActivity first avoids starting an intent that no installed app
            // handles. The toast covers that case.
            if (getActivity().getPackageManager().resolveActivity(browseIntent, PackageManager.GET_ACTIVITIES) != null) {
                startActivity(browseIntent);
            } else {
                ToastUtil.showToast(R.string.no_application_find);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(R.string.no_application_find);
        }
    }

    @OnClick(R.id.menu_item_login_out)
    public void onLoginOutClick(View v) {
        // Unlike the other rows, there is no fast-click check here. Each tap that gets past the
        // listener's debounce opens a dialog.
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content("确认要退出吗?")
                .positiveColor(Color.parseColor("#2196F3"))
                .negativeColor(Color.BLACK)
                .positiveText("确认")
                .negativeText("取消")
                .callback(new LogoutDialogCallback(this))
                .show();
    }

    @OnClick(R.id.menu_item_recommend)
    public void onRecommend(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            addToParentMenu(RecommendFragment.newInstance());
        }
    }

    @OnClick(R.id.menu_item_version)
    public void onVersionClick(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            refreshInBackground(false);
        }
    }

    /**
     * Requests the market ad; MarketAdCallback receives the result.
     */
    public void loadMarketAd() {
        ApiClient.getInstance().getMarketAd(new MarketAdCallback(this));
    }
}
