/*
 * Sends a click on ChangePhoneFragment's next button to nextStep with the clicked view. The
 * debouncing base class drops rapid repeat taps, so one burst of taps advances only once.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneNextClickListener extends DebouncingOnClickListener {
    final ChangePhoneFragment$$ViewBinder binder;
    final ChangePhoneFragment fragment;

    ChangePhoneNextClickListener(ChangePhoneFragment$$ViewBinder binder, ChangePhoneFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.nextStep(view);
    }
}
