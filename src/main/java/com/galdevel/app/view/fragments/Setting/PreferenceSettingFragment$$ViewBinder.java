/*
 * Connects PreferenceSettingFragment to its inflated layout. bind looks up each required view by
 * id, stores the views the fragment keeps as fields, and attaches listeners that call the
 * fragment's click handlers. It also loads the page title string. findRequiredView fails when an
 * id is missing, and the description text names the field or method in that error. unbind clears
 * only the five view fields and leaves the title set.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class PreferenceSettingFragment$$ViewBinder<T extends PreferenceSettingFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target,
                     Object source) {
        target.mAppCacheSizeTextView = finder.castView((View) finder.findRequiredView(source, R.id.app_cache_size, "field 'mAppCacheSizeTextView'"), R.id.app_cache_size, "field 'mAppCacheSizeTextView'");
        View view;
        // One lookup serves both the mLoginOutLayout field and its click listener, so the same
        // view gets both.
        view = finder.findRequiredView(source, R.id.menu_item_login_out, "field 'mLoginOutLayout' and method 'onLoginOutClick'");
        target.mLoginOutLayout = finder.castView(view, R.id.menu_item_login_out, "field 'mLoginOutLayout'");
        view.setOnClickListener(new PreferenceLoginOutClickListener(this, target));
        target.tvLoginOut = finder.castView((View) finder.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut'"), R.id.tv_login_out, "field 'tvLoginOut'");
        view = finder.findRequiredView(source, R.id.menu_item_market_ad, "field 'mMarketAdLayout' and method 'onClickMarketAd'");
        target.mMarketAdLayout = finder.castView(view, R.id.menu_item_market_ad, "field 'mMarketAdLayout'");
        view.setOnClickListener(new PreferenceMarketAdClickListener(this, target));
        target.mMarketAdText = finder.castView((View) finder.findRequiredView(source, R.id.market_ad_text, "field 'mMarketAdText'"), R.id.market_ad_text, "field 'mMarketAdText'");
        // These rows are clicked but never kept. Each one is found, given its listener, and then
        // the local is reused for the next row.
        view = finder.findRequiredView(source, R.id.menu_item_favorite, "method 'onFavorite'");
        view.setOnClickListener(new PreferenceFavoriteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.menu_item_recommend, "method 'onRecommend'");
        view.setOnClickListener(new PreferenceRecommendClickListener(this, target));
        view = finder.findRequiredView(source, R.id.menu_item_about, "method 'onAbout'");
        view.setOnClickListener(new PreferenceAboutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.menu_item_version, "method 'onVersionClick'");
        view.setOnClickListener(new PreferenceVersionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.menu_item_clear_cache, "method 'onClickClearCache'");
        view.setOnClickListener(new PreferenceClearCacheClickListener(this, target));
        // The title is read from the source's resources, not from a view. This is why unbind does
        // not reset it.
        target.title = finder.getContext(source).getResources().getString(R.string.setting);
    }

    @Override
    public void unbind(T target) {
        target.mAppCacheSizeTextView = null;
        target.mLoginOutLayout = null;
        target.tvLoginOut = null;
        target.mMarketAdLayout = null;
        target.mMarketAdText = null;
    }
}
