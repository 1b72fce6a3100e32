/*
 * Hands a tap on its bound view to FixNickNameFragment.openPrivacyStatement with the tapped view;
 * taps arriving before DebouncingOnClickListener re-enables clicks never reach the fragment.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FixNickNamePrivacyClickListener extends DebouncingOnClickListener {
  final FixNickNameFragment$$ViewBinder binder;

  final FixNickNameFragment fragment;

  FixNickNamePrivacyClickListener(FixNickNameFragment$$ViewBinder binder,
      FixNickNameFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.openPrivacyStatement(view);
  }
}
