/*
 * Calls ChangePhoneVerifyCodeFragment.resendCode with the clicked view. The debouncing base class
 * drops rapid repeat taps, so a quick double tap requests only one resend.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendCodeClickListener extends DebouncingOnClickListener {
    final ChangePhoneVerifyCodeFragment$$ViewBinder binder;
    final ChangePhoneVerifyCodeFragment fragment;

    ResendCodeClickListener(ChangePhoneVerifyCodeFragment$$ViewBinder binder, ChangePhoneVerifyCodeFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.resendCode(view);
    }
}
