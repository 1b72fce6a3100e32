/*
 * Sends a tap on its bound view to FixNickNameFragment.renameRegist with that view;
 * DebouncingOnClickListener drops taps that come before clicks are re-enabled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FixNickNameRenameClickListener extends DebouncingOnClickListener {
  final FixNickNameFragment$$ViewBinder binder;

  final FixNickNameFragment fragment;

  FixNickNameRenameClickListener(FixNickNameFragment$$ViewBinder binder, FixNickNameFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.renameRegist(view);
  }
}
