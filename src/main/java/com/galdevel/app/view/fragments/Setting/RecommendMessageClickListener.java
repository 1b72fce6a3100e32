/*
 * Forwards a debounced click on the message view to RecommendFragment.onClickMessage with that
 * view; ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendMessageClickListener extends DebouncingOnClickListener {
    final RecommendFragment target;

    RecommendMessageClickListener(RecommendFragment$$ViewBinder binder, RecommendFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickMessage(view);
    }
}
