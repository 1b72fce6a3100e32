/*
 * Forwards a debounced click on the next-step view to BindPhoneVerifyCodeFragment.nextStep with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeNextClickListener2 extends DebouncingOnClickListener {
    final BindPhoneVerifyCodeFragment target;

    VerifyCodeNextClickListener2(BindPhoneVerifyCodeFragment$$ViewBinder binder, BindPhoneVerifyCodeFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.nextStep(view);
    }
}
