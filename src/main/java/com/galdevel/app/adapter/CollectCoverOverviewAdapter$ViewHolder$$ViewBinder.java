/*
 * Copies four views of a cover-overview row into the matching holder fields and releases them
 * again. bind looks up each view by its integer ID in the given source and fails with an exception
 * naming the field when the view is absent. unbind nulls the same four fields so the holder no
 * longer references them. ButterKnife.bind in the holder's constructor invokes bind with the root
 * view as source.
 */
package com.galdevel.app.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CollectCoverOverviewAdapter$ViewHolder$$ViewBinder<T extends CollectCoverOverviewAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131624823, "field 'albumCoverView'");
    target.albumCoverView = finder.castView(view, 2131624823, "field 'albumCoverView'");
    view = (View) finder.findRequiredView(source, 2131624824, "field 'itemBackground'");
    target.itemBackground = finder.castView(view, 2131624824, "field 'itemBackground'");
    view = (View) finder.findRequiredView(source, 2131624825, "field 'coverTitleText'");
    target.coverTitleText = finder.castView(view, 2131624825, "field 'coverTitleText'");
    view = (View) finder.findRequiredView(source, 2131624816, "field 'shadowBackgroundView'");
    target.shadowBackgroundView = finder.castView(view, 2131624816, "field 'shadowBackgroundView'");
  }

  @Override
  public void unbind(T target) {
    target.albumCoverView = null;
    target.itemBackground = null;
    target.coverTitleText = null;
    target.shadowBackgroundView = null;
  }
}
