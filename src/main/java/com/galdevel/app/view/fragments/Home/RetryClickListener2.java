package com.galdevel.app.view.fragments.Home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener to check if user wishes to retry loading feed after an error has occurred
 *
 */
class RetryClickListener2 extends DebouncingOnClickListener {
    final HomeFragment$$ViewBinder binder;
    final HomeFragment fragment;

    RetryClickListener2(HomeFragment$$ViewBinder homeFragment$$ViewBinder, HomeFragment homeFragment) {
        this.binder = homeFragment$$ViewBinder;
        this.fragment = homeFragment;
    }

    /**
     * The debouncing base class turns a quick double tap into a single retry.
     */
    public void doClick(View view) {
        this.fragment.retryLoading(view);
    }
}
