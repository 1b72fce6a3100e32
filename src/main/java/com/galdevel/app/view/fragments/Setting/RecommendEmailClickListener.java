/*
 * Forwards a debounced click on the email view to RecommendFragment.onClickEmail with that view;
 * ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendEmailClickListener extends DebouncingOnClickListener {
    final RecommendFragment target;

    RecommendEmailClickListener(RecommendFragment$$ViewBinder binder, RecommendFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickEmail(view);
    }
}
