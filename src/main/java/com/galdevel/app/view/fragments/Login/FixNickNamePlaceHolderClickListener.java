/*
 * Passes a tap on its bound view to FixNickNameFragment.onPlaceHolderClick with that view;
 * DebouncingOnClickListener drops repeat taps that arrive before clicks are re-enabled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FixNickNamePlaceHolderClickListener extends DebouncingOnClickListener {
  final FixNickNameFragment$$ViewBinder binder;

  final FixNickNameFragment fragment;

  FixNickNamePlaceHolderClickListener(FixNickNameFragment$$ViewBinder binder,
      FixNickNameFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onPlaceHolderClick(view);
  }
}
