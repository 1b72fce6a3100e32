/*
 * Forwards a debounced click on the version view to PreferenceSettingFragment.onVersionClick with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferenceVersionClickListener extends DebouncingOnClickListener {
    final PreferenceSettingFragment target;

    PreferenceVersionClickListener(PreferenceSettingFragment$$ViewBinder binder, PreferenceSettingFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onVersionClick(view);
    }
}
