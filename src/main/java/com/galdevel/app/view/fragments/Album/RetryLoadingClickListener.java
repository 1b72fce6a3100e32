package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge that forwards taps to retryLoading. The binder is held but not used here.
 */
class RetryLoadingClickListener extends DebouncingOnClickListener {
  final ColumnSelectFragment$$ViewBinder binder;
  final ColumnSelectFragment fragment;

  RetryLoadingClickListener(ColumnSelectFragment$$ViewBinder binder, ColumnSelectFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.retryLoading(view);
  }
}
