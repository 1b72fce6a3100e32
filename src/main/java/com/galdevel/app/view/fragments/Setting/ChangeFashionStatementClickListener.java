/*
 * Forwards a debounced click on the statement view to
 * AccountSecurityFragment.changeFashionStatement with that view; ButterKnife's base class filters
 * rapid repeat taps before doClick runs, so bursts collapse.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeFashionStatementClickListener extends DebouncingOnClickListener {
    final AccountSecurityFragment target;

    ChangeFashionStatementClickListener(AccountSecurityFragment$$ViewBinder binder, AccountSecurityFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.changeFashionStatement(view);
    }
}
