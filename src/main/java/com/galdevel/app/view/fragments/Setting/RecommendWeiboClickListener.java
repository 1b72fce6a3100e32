/*
 * Forwards a debounced click on the Weibo view to RecommendFragment.onClickWeibo with that view;
 * ButterKnife's base class filters rapid repeat taps before doClick runs.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendWeiboClickListener extends DebouncingOnClickListener {
    final RecommendFragment target;

    RecommendWeiboClickListener(RecommendFragment$$ViewBinder binder, RecommendFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickWeibo(view);
    }
}
