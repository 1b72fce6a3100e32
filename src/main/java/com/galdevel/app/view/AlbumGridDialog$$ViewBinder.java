/*
 * ButterKnife binder that looks up the dialog's cancel view in the source and stores it in the
 * target's field; unbind clears that field.
 */
package com.galdevel.app.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AlbumGridDialog$$ViewBinder<T extends AlbumGridDialog> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so binding throws instead of leaving the field null when the layout lacks
    // this view.
    view = finder.findRequiredView(source, 2131624159, "field 'cancel_btn'");
    target.cancel_btn = view;
  }

  @Override
  public void unbind(T target) {
    target.cancel_btn = null;
  }

}
