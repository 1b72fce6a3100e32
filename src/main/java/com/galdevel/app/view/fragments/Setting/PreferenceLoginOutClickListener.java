/*
 * Forwards a debounced click on the logout view to PreferenceSettingFragment.onLoginOutClick with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferenceLoginOutClickListener extends DebouncingOnClickListener {
    final PreferenceSettingFragment target;

    PreferenceLoginOutClickListener(PreferenceSettingFragment$$ViewBinder binder, PreferenceSettingFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onLoginOutClick(view);
    }
}
