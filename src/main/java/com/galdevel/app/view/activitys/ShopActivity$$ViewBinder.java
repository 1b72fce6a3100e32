/*
 * Wires click handling for ShopActivity: bind looks up two required views by resource id in the
 * source and gives each a listener built from this binder and the target activity.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624085, "method 'back'");
    view.setOnClickListener(new ShopBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131624832, "method 'reLoading'");
    view.setOnClickListener(new ShopReloadClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
