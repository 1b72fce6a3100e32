/*
 * Sends each debounced click on its view to LoginAndRegistFragment.loginAfter, passing the view
 * along; ButterKnife's base class drops taps that arrive in quick succession.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginAfterClickListener extends DebouncingOnClickListener {
    final LoginAndRegistFragment$$ViewBinder binder;
    final LoginAndRegistFragment fragment;

    LoginAfterClickListener(LoginAndRegistFragment$$ViewBinder binder, LoginAndRegistFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.loginAfter(view);
    }
}
