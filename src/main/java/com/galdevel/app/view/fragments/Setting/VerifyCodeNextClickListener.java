/*
 * Calls ChangePhoneVerifyCodeFragment.nextStep with the clicked view. The debouncing base class
 * drops rapid repeat taps, so a quick double tap submits the code only once.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeNextClickListener extends DebouncingOnClickListener {
    final ChangePhoneVerifyCodeFragment$$ViewBinder binder;
    final ChangePhoneVerifyCodeFragment fragment;

    VerifyCodeNextClickListener(ChangePhoneVerifyCodeFragment$$ViewBinder binder, ChangePhoneVerifyCodeFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.nextStep(view);
    }
}
