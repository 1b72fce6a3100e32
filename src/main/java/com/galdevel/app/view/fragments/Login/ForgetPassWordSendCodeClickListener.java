/*
 * Forwards a tap on its bound view to ForgetPassWordFragment.sendVerifyCode; taps that land before
 * DebouncingOnClickListener re-enables clicks are dropped.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPassWordSendCodeClickListener extends DebouncingOnClickListener {
  final ForgetPassWordFragment$$ViewBinder binder;

  final ForgetPassWordFragment fragment;

  ForgetPassWordSendCodeClickListener(ForgetPassWordFragment$$ViewBinder binder,
      ForgetPassWordFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.sendVerifyCode(view);
  }
}
