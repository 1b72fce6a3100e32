/*
 * Debounced click handler for the user topic fragment's reload control. Butter Knife routes the
 * click to doClick, which calls reLoading on the target fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserReloadClickListener extends DebouncingOnClickListener {
  final UserTopicFragment$$ViewBinder binder;
  final UserTopicFragment target;

  UserReloadClickListener(UserTopicFragment$$ViewBinder binder, UserTopicFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.reLoading();
  }
}
