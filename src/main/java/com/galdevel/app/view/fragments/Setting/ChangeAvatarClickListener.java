/*
 * Forwards a debounced click on the avatar view to AccountSecurityFragment.changeAvatar with that
 * view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeAvatarClickListener extends DebouncingOnClickListener {
    final AccountSecurityFragment target;

    ChangeAvatarClickListener(AccountSecurityFragment$$ViewBinder binder, AccountSecurityFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.changeAvatar(view);
    }
}
