/*
 * Click handler built by the menu fragment's view binder that passes each accepted click to the
 * fragment's onBackPressed.
 */
package com.galdevel.app.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base drops clicks that arrive in quick succession, so a burst of taps
 * gives a single back action.
 */
class BackButtonListener extends DebouncingOnClickListener {
    final BaseMenuFragment fragment;
    final BaseMenuFragment$$ViewBinder viewBinder;

    BackButtonListener(BaseMenuFragment$$ViewBinder baseMenuFragment$$ViewBinder, BaseMenuFragment baseMenuFragment) {
        this.viewBinder = baseMenuFragment$$ViewBinder;
        this.fragment = baseMenuFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onBackPressed();
    }
}
