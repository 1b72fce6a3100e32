package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding to ItemCollectFragment.onCollectItem, so taps in quick succession are
 * filtered.
 */
class CollectClickListener extends DebouncingOnClickListener {
    final ItemCollectFragment$$ViewBinder binder;
    final ItemCollectFragment fragment;

    CollectClickListener(ItemCollectFragment$$ViewBinder itemcollectfragment_viewbinder, ItemCollectFragment itemcollectfragment) {
        super();
        binder = itemcollectfragment_viewbinder;
        fragment = itemcollectfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCollectItem(view);
    }
}
