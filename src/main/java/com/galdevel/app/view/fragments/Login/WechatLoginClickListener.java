/*
 * Forwards each click that survives ButterKnife's debouncing to
 * LoginAndRegistFragment.loginByWechat with the clicked view, so repeated quick taps trigger a
 * single call.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatLoginClickListener extends DebouncingOnClickListener {
    final LoginAndRegistFragment$$ViewBinder binder;
    final LoginAndRegistFragment fragment;

    WechatLoginClickListener(LoginAndRegistFragment$$ViewBinder binder, LoginAndRegistFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.loginByWechat(view);
    }
}
