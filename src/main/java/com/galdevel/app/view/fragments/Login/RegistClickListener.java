/*
 * Hands each debounced click on its view to LoginAndRegistFragment.LoginByRegist with that view;
 * rapid repeat taps are filtered by ButterKnife's base class.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistClickListener extends DebouncingOnClickListener {
    final LoginAndRegistFragment$$ViewBinder binder;
    final LoginAndRegistFragment fragment;

    RegistClickListener(LoginAndRegistFragment$$ViewBinder binder, LoginAndRegistFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.LoginByRegist(view);
    }
}
