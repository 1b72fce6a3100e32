/*
 * Forwards a debounced click on the resend view to BindPhoneVerifyCodeFragment.resendCode with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendCodeClickListener2 extends DebouncingOnClickListener {
    final BindPhoneVerifyCodeFragment target;

    ResendCodeClickListener2(BindPhoneVerifyCodeFragment$$ViewBinder binder, BindPhoneVerifyCodeFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.resendCode(view);
    }
}
