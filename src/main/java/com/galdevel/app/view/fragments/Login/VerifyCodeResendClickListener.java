/*
 * Forwards a tap to VerifyCodeFragment.resendVerifyCode with the tapped view;
 * DebouncingOnClickListener drops taps that come before clicks are re-enabled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeResendClickListener extends DebouncingOnClickListener {
  final VerifyCodeFragment$$ViewBinder binder;

  final VerifyCodeFragment fragment;

  VerifyCodeResendClickListener(VerifyCodeFragment$$ViewBinder binder, VerifyCodeFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.resendVerifyCode(view);
  }
}
