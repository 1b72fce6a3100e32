/*
 * Forwards a debounced click on the nickname view to AccountSecurityFragment.changeNickname with
 * that view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeNicknameClickListener extends DebouncingOnClickListener {
    final AccountSecurityFragment target;

    ChangeNicknameClickListener(AccountSecurityFragment$$ViewBinder binder, AccountSecurityFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.changeNickname(view);
    }
}
