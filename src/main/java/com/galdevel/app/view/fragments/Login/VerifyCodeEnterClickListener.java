/*
 * Forwards a tap to VerifyCodeFragment.VerifyEnter with the tapped view; DebouncingOnClickListener
 * drops taps arriving before clicks are re-enabled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeEnterClickListener extends DebouncingOnClickListener {
  final VerifyCodeFragment$$ViewBinder binder;

  final VerifyCodeFragment fragment;

  VerifyCodeEnterClickListener(VerifyCodeFragment$$ViewBinder binder, VerifyCodeFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.VerifyEnter(view);
  }
}
