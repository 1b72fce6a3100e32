/*
 * Calls ShopActivity.back on a debounced click of the bound view. The clicked view is not passed
 * on, and the view binder is only stored.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopBackClickListener extends DebouncingOnClickListener {

    final ShopActivity$$ViewBinder binder;
    final ShopActivity activity;

    ShopBackClickListener(ShopActivity$$ViewBinder binder, ShopActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
