/*
 * Forwards a tap to ResetAccountFragment.resetPassWord with the tapped view; taps that land before
 * DebouncingOnClickListener re-enables clicks are dropped.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetAccountPasswordClickListener extends DebouncingOnClickListener {
  final ResetAccountFragment$$ViewBinder binder;

  final ResetAccountFragment fragment;

  ResetAccountPasswordClickListener(ResetAccountFragment$$ViewBinder binder,
      ResetAccountFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.resetPassWord(view);
  }
}
