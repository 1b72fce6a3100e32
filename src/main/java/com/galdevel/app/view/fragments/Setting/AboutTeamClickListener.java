/*
 * Passes a click to AboutFragment.onClickTeam with the clicked view. As a
 * DebouncingOnClickListener it drops rapid repeat clicks, so a quick double tap fires once.
 * doClick does not use the stored binder.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutTeamClickListener extends DebouncingOnClickListener {
    final AboutFragment$$ViewBinder binder;
    final AboutFragment fragment;

    AboutTeamClickListener(AboutFragment$$ViewBinder binder, AboutFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickTeam(view);
    }
}
