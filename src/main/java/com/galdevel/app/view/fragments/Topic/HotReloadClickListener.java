/*
 * Debounced click handler for the hot fragment's reload control. Butter Knife routes the click to
 * doClick, which calls reLoading on the target fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotReloadClickListener extends DebouncingOnClickListener {
  final TopicHotFragment$$ViewBinder binder;
  final TopicHotFragment target;

  HotReloadClickListener(TopicHotFragment$$ViewBinder binder, TopicHotFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.reLoading();
  }
}
