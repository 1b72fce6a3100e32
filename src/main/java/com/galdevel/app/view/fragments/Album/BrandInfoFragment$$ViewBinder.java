/*
 * Binds the brand title, description and logo views by id into the target fragment, failing
 * through findRequiredView if any id is missing. unbind clears those three fields again.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class BrandInfoFragment$$ViewBinder<T extends BrandInfoFragment> implements ViewBinder<T> {
  /**
   * The views are found and cast in the same order as the fields are declared, and none of them
   * gets a listener.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.brand_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.album_description, "field 'descText'");
    target.descText = finder.castView(view, R.id.album_description, "field 'descText'");
    view = finder.findRequiredView(source, R.id.brand_logo, "field 'logoImageView'");
    target.logoImageView = finder.castView(view, R.id.brand_logo, "field 'logoImageView'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.descText = null;
    target.logoImageView = null;
  }
}
