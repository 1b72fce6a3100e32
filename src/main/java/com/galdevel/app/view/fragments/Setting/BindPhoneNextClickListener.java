/*
 * Forwards a debounced click on the next-step view to BindPhoneFragment.onNextStep with that view;
 * ButterKnife's base class filters rapid repeat taps first.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneNextClickListener extends DebouncingOnClickListener {
    final BindPhoneFragment target;

    BindPhoneNextClickListener(BindPhoneFragment$$ViewBinder binder, BindPhoneFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onNextStep(view);
    }
}
