/*
 * Debounced click listener created by HomeFragment$$ViewBinder that forwards the clicked view to
 * HomeFragment.onClickAdTextLayout, which opens the target of the ad whose caption is showing.
 */
package com.galdevel.app.view.fragments.Home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdTextClickListener extends DebouncingOnClickListener {

    final HomeFragment$$ViewBinder binder;
    final HomeFragment fragment;

    AdTextClickListener(HomeFragment$$ViewBinder viewBinder, HomeFragment homeFragment)
    {
        super();
        binder = viewBinder;
        fragment = homeFragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onClickAdTextLayout(view);
    }
}
