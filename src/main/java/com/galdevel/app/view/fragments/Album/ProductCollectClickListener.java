/*
 * Sends a click on the product's collect view to ProductItemFragment.onCollectClick with the
 * clicked view. ButterKnife's debouncing base drops clicks that come in quick succession before
 * calling doClick.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductCollectClickListener extends DebouncingOnClickListener {
    final ProductItemFragment$$ViewBinder binder;
    final ProductItemFragment fragment;

    ProductCollectClickListener(ProductItemFragment$$ViewBinder productItemFragment$$ViewBinder, ProductItemFragment productItemFragment) {
        this.binder = productItemFragment$$ViewBinder;
        this.fragment = productItemFragment;
    }

    public void doClick(View view) {
        this.fragment.onCollectClick(view);
    }
}
