/*
 * Passes each debounced click to LoginAndRegistFragment.loginByQQ together with the clicked view,
 * ignoring taps that ButterKnife's base class filters out.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QqLoginClickListener extends DebouncingOnClickListener {
    final LoginAndRegistFragment$$ViewBinder binder;
    final LoginAndRegistFragment fragment;

    QqLoginClickListener(LoginAndRegistFragment$$ViewBinder binder, LoginAndRegistFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.loginByQQ(view);
    }
}
