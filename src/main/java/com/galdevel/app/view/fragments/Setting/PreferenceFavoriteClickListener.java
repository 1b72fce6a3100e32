/*
 * Forwards a debounced click on the favorite view to PreferenceSettingFragment.onFavorite with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferenceFavoriteClickListener extends DebouncingOnClickListener {
    final PreferenceSettingFragment target;

    PreferenceFavoriteClickListener(PreferenceSettingFragment$$ViewBinder binder, PreferenceSettingFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onFavorite(view);
    }
}
