/*
 * Forwards each click that passes ButterKnife's debouncing to
 * LoginAndRegistFragment.forgotPassword with the clicked view, so quick repeated taps do not call
 * it twice.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {
    final LoginAndRegistFragment$$ViewBinder binder;
    final LoginAndRegistFragment fragment;

    ForgotPasswordClickListener(LoginAndRegistFragment$$ViewBinder binder, LoginAndRegistFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.forgotPassword(view);
    }
}
