/*
 * Forwards a debounced click on the password view to AccountSecurityFragment.changePassword with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
    final AccountSecurityFragment target;

    ChangePasswordClickListener(AccountSecurityFragment$$ViewBinder binder, AccountSecurityFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.changePassword(view);
    }
}
