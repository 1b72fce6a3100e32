/*
 * Forwards a tap to RegistVerifyCodeFragment.regist with the tapped view; taps that land before
 * DebouncingOnClickListener re-enables clicks are dropped.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistVerifyCodeRegistClickListener extends DebouncingOnClickListener {
  final RegistVerifyCodeFragment$$ViewBinder binder;

  final RegistVerifyCodeFragment fragment;

  RegistVerifyCodeRegistClickListener(RegistVerifyCodeFragment$$ViewBinder binder,
      RegistVerifyCodeFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.regist(view);
  }
}
