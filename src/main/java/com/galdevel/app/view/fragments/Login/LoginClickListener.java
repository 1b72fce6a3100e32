/*
 * Routes each debounced click to LoginAndRegistFragment.onLoginClick with the clicked view. The
 * keyboard Done action in LoginEditorActionListener reaches the same handler.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginAndRegistFragment$$ViewBinder binder;
    final LoginAndRegistFragment fragment;

    LoginClickListener(LoginAndRegistFragment$$ViewBinder binder, LoginAndRegistFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onLoginClick(view);
    }
}
