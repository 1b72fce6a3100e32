/*
 * A ButterKnife debounced click handler that forwards clicks on its bound view to
 * ItemCollectFragment.onCollectItem, so rapid repeated taps produce a single call.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
    final ItemCollectFragment$$ViewBinder binder;
    final ItemCollectFragment fragment;

    CollectClickListener(ItemCollectFragment$$ViewBinder viewBinder, ItemCollectFragment itemCollectFragment) {
        super();
        binder = viewBinder;
        fragment = itemCollectFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCollectItem(view);
    }
}
