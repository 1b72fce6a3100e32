/*
 * Runs GaldeVelConventionActivity.onBack on a debounced click of the bound view. onBack takes no
 * arguments, so the clicked view is not passed on. The view binder is stored next to the activity.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConventionBackClickListener extends DebouncingOnClickListener {

    final GaldeVelConventionActivity$$ViewBinder binder;
    final GaldeVelConventionActivity activity;

    ConventionBackClickListener(GaldeVelConventionActivity$$ViewBinder binder, GaldeVelConventionActivity activity) {
        this.binder = binder;
        this.activity  = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onBack();
    }
}
