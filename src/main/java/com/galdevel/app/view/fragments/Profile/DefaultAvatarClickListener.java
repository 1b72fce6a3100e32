/*
 * Click handler for the default avatar image that passes the clicked view to the fragment's
 * clickUserDefaultAvatar. Its ButterKnife base class filters rapid repeated clicks before doClick
 * runs.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DefaultAvatarClickListener extends DebouncingOnClickListener {
  private final SelfProfileFragment$$ViewBinder binder;
  private final SelfProfileFragment fragment;

  DefaultAvatarClickListener(SelfProfileFragment$$ViewBinder binder, SelfProfileFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickUserDefaultAvatar(view);
  }
}
