/*
 * Forwards a tap to RegistFragment.regist with the tapped view; DebouncingOnClickListener drops
 * taps that come before clicks are re-enabled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistRegisterClickListener extends DebouncingOnClickListener {
  final RegistFragment$$ViewBinder binder;

  final RegistFragment fragment;

  RegistRegisterClickListener(RegistFragment$$ViewBinder binder, RegistFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.regist(view);
  }
}
