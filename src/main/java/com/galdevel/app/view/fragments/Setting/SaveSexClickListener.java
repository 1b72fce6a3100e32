/*
 * Calls ChangeSexFragment.save with the clicked view. DebouncingOnClickListener drops rapid repeat
 * taps, so a quick double tap saves once.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveSexClickListener extends DebouncingOnClickListener {
    final ChangeSexFragment$$ViewBinder binder;
    final ChangeSexFragment fragment;

    SaveSexClickListener(ChangeSexFragment$$ViewBinder binder, ChangeSexFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.save(view);
    }
}
