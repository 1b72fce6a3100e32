/*
 * Forwards each click that passes ButterKnife's debouncing to
 * FixNickNameFragment.uploadUserAvatar, together with the clicked view, so a burst of rapid taps
 * reaches the fragment once.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadAvatarClickListener extends DebouncingOnClickListener {
  final FixNickNameFragment$$ViewBinder binder;
  final FixNickNameFragment fragment;

  UploadAvatarClickListener(FixNickNameFragment$$ViewBinder binder, FixNickNameFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.uploadUserAvatar(view);
  }
}
