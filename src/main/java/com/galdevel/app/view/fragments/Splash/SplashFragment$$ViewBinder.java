/*
 * Fills SplashFragment's three view fields from the inflated layout and clears them again. bind
 * looks up each id with findRequiredView, casts it to the field's type and assigns it; the quoted
 * field name is the label ButterKnife uses in its error when a view is missing. unbind sets the
 * same three fields to null, so they must not be used after it.
 */
package com.galdevel.app.view.fragments.Splash;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_splash_image, "field 'mSplashView'");
    target.mSplashView = finder.castView(view, R.id.view_splash_image, "field 'mSplashView'");
    view = finder.findRequiredView(source, R.id.gc_progress_wheel_linear, "field 'GCProgressWheelLinear'");
    target.GCProgressWheelLinear = finder.castView(view, R.id.gc_progress_wheel_linear, "field 'GCProgressWheelLinear'");
    view = finder.findRequiredView(source, R.id.fragment_splash_skip, "field 'mSkipLayout'");
    target.mSkipLayout = finder.castView(view, R.id.fragment_splash_skip, "field 'mSkipLayout'");
  }

  @Override public void unbind(T target) {
    target.mSplashView = null;
    target.GCProgressWheelLinear = null;
    target.mSkipLayout = null;
  }
}
