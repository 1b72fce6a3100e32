/*
 * Calls ChangeSexFragment.selectWomen with the clicked view. Rapid repeat taps are dropped by the
 * DebouncingOnClickListener base, so a burst of taps selects once.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectWomenClickListener extends DebouncingOnClickListener {
    final ChangeSexFragment$$ViewBinder binder;
    final ChangeSexFragment fragment;

    SelectWomenClickListener(ChangeSexFragment$$ViewBinder binder, ChangeSexFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.selectWomen(view);
    }
}
