/*
 * Binds the overview fragment's title, count text and recycler view by looking each required id up
 * through the Finder and casting it to its field type; unbind nulls all three.
 */
package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class OverviewFragment$$ViewBinder<T extends OverviewFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_title, "field 'socialName'");
    target.socialName = finder.castView(view, R.id.frag_title, "field 'socialName'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'socialCount'");
    target.socialCount = finder.castView(view, R.id.comment_count, "field 'socialCount'");
    view = finder.findRequiredView(source, R.id.overview_list, "field 'albumOverViewRecyclerView'");
    target.albumOverViewRecyclerView = finder.castView(view, R.id.overview_list, "field 'albumOverViewRecyclerView'");
  }

  /**
   * Nothing else is attached here, so clearing the fields fully reverses bind.
   */
  @Override public void unbind(T target) {
    target.socialName = null;
    target.socialCount = null;
    target.albumOverViewRecyclerView = null;
  }
}
