/*
 * Forwards a tap to RegistVerifyCodeFragment.reSendVerifyCode with the tapped view;
 * DebouncingOnClickListener drops taps arriving before clicks are re-enabled, so a double tap
 * resends once.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistVerifyCodeResendClickListener extends DebouncingOnClickListener {
  final RegistVerifyCodeFragment$$ViewBinder binder;

  final RegistVerifyCodeFragment fragment;

  RegistVerifyCodeResendClickListener(RegistVerifyCodeFragment$$ViewBinder binder,
      RegistVerifyCodeFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.reSendVerifyCode(view);
  }
}
