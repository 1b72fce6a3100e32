/*
 * Forwards a tap on its bound view to FixNickNameFragment.openServiceAgreement with that view;
 * taps that land before DebouncingOnClickListener re-enables clicks are dropped.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FixNickNameAgreementClickListener extends DebouncingOnClickListener {
  final FixNickNameFragment$$ViewBinder binder;

  final FixNickNameFragment fragment;

  FixNickNameAgreementClickListener(FixNickNameFragment$$ViewBinder binder,
      FixNickNameFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.openServiceAgreement(view);
  }
}
