/*
 * ButterKnife's view binder for GaldeVelConventionActivity. bind assigns the convention text view
 * to the target's field and wires the back button to onBack through a debouncing click listener.
 * unbind only clears that field.
 */
package com.galdevel.app.view.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class GaldeVelConventionActivity$$ViewBinder<T extends GaldeVelConventionActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is not in the inflated
        // layout, so bind has to run after setContentView.
        view = finder.findRequiredView(source, R.id.tv_galdevel_convention, "field 'tvGaldevelConvention'");
        target.tvGaldevelConvention = finder.castView(view, R.id.tv_galdevel_convention, "field 'tvGaldevelConvention'");
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onBack();
            }
        });
    }

    @Override public void unbind(T target) {
        target.tvGaldevelConvention = null;
    }
}
