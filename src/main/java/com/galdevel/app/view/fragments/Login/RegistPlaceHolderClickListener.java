/*
 * Forwards each debounced click on the registration page's placeholder image to
 * RegistFragment.onPlaceHolderClick, which opens the same avatar dialog as the avatar itself.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistPlaceHolderClickListener extends DebouncingOnClickListener {
  final RegistFragment$$ViewBinder binder;
  final RegistFragment fragment;

  RegistPlaceHolderClickListener(RegistFragment$$ViewBinder binder, RegistFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is passed on as it is; the binder reference plays no part in the call.
   */
  @Override public void doClick(View view) {
    this.fragment.onPlaceHolderClick(view);
  }
}
