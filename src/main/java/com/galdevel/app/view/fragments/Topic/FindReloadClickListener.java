/*
 * Debounced click handler for the find fragment's reload control. Butter Knife's
 * DebouncingOnClickListener routes the click to doClick, which calls reLoading on the target
 * fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindReloadClickListener extends DebouncingOnClickListener {
  final TopicFindFragment$$ViewBinder binder;
  final TopicFindFragment target;

  FindReloadClickListener(TopicFindFragment$$ViewBinder binder, TopicFindFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.reLoading();
  }
}
