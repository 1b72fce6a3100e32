package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge that forwards taps to clickSearch. The binder is held but not used here.
 */
class SearchClickListener extends DebouncingOnClickListener {
  final ColumnSelectFragment$$ViewBinder binder;
  final ColumnSelectFragment fragment;

  SearchClickListener(ColumnSelectFragment$$ViewBinder binder, ColumnSelectFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickSearch(view);
  }
}
