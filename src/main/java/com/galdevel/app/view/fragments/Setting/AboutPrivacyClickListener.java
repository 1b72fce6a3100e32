/*
 * Forwards a debounced click on a bound view to AboutFragment.onClickPrivacy with that view;
 * ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutPrivacyClickListener extends DebouncingOnClickListener {
    final AboutFragment target;

    AboutPrivacyClickListener(AboutFragment$$ViewBinder binder, AboutFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickPrivacy(view);
    }
}
