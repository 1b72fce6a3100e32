/*
 * Debounced click handler for the search control of the topic selection screen. Butter Knife
 * routes the click to doClick, which passes the clicked view to clickSearch on the target
 * fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final TopicSelectFragment$$ViewBinder binder;
  final TopicSelectFragment target;

  SearchClickListener(TopicSelectFragment$$ViewBinder binder, TopicSelectFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.clickSearch(view);
  }
}
