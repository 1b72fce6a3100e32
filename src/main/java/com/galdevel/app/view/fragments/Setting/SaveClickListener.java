/*
 * Forwards taps, filtered by ButterKnife's DebouncingOnClickListener so rapid repeats are dropped,
 * to ChangePasswordFragment.save along with the tapped view; it keeps the binder that created it
 * and the target fragment.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final ChangePasswordFragment fragment;
    final ChangePasswordFragment$$ViewBinder binder;

    SaveClickListener(ChangePasswordFragment$$ViewBinder binder, ChangePasswordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.save(view);
    }
}
