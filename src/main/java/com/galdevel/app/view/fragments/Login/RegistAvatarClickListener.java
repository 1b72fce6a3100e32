/*
 * Forwards each click on the registration page's avatar to RegistFragment.uploadUserAvatar, which
 * opens the avatar dialog. Clicks arrive only after ButterKnife's debouncing, so a burst of rapid
 * taps reaches the fragment once.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistAvatarClickListener extends DebouncingOnClickListener {
  final RegistFragment$$ViewBinder binder;
  final RegistFragment fragment;

  RegistAvatarClickListener(RegistFragment$$ViewBinder binder, RegistFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Only the fragment is used here, and the clicked view is passed on as it is.
   */
  @Override public void doClick(View view) {
    this.fragment.uploadUserAvatar(view);
  }
}
