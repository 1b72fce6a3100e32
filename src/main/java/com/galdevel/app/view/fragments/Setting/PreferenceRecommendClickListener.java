/*
 * Forwards a debounced click on the recommend view to PreferenceSettingFragment.onRecommend with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferenceRecommendClickListener extends DebouncingOnClickListener {
    final PreferenceSettingFragment target;

    PreferenceRecommendClickListener(PreferenceSettingFragment$$ViewBinder binder, PreferenceSettingFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onRecommend(view);
    }
}
