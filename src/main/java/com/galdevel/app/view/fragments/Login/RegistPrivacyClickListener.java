/*
 * Forwards a tap to RegistFragment.openPrivacyStatement with the tapped view;
 * DebouncingOnClickListener drops taps arriving before clicks are re-enabled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistPrivacyClickListener extends DebouncingOnClickListener {
  final RegistFragment$$ViewBinder binder;

  final RegistFragment fragment;

  RegistPrivacyClickListener(RegistFragment$$ViewBinder binder, RegistFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.openPrivacyStatement(view);
  }
}
