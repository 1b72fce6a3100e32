/*
 * Forwards a debounced click on the save view to ChangeFashionStateFragment.save with that view;
 * ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FashionStateSaveClickListener extends DebouncingOnClickListener {
    final ChangeFashionStateFragment target;

    FashionStateSaveClickListener(ChangeFashionStateFragment$$ViewBinder binder, ChangeFashionStateFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.save(view);
    }
}
