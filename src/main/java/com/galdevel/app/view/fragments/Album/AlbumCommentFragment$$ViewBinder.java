/*
 * Wires AlbumCommentFragment's views. bind looks up five required views in the source by id, casts
 * each one to its field's type and stores it on the target. It then attaches a debouncing click
 * listener that forwards to addComment. unbind clears those five fields for the same target.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AlbumCommentFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Album.AlbumCommentFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the source has no view with this id,
    // so the inflated layout must contain every view bound here.
    view = finder.findRequiredView(source, 2131624243, "field 'socialName'");
    target.socialName = finder.castView(view, 2131624243, "field 'socialName'");
    view = finder.findRequiredView(source, 2131624867, "field 'socialCount'");
    target.socialCount = finder.castView(view, 2131624867, "field 'socialCount'");
    view = finder.findRequiredView(source, 2131624241, "field 'mCommentListView'");
    target.mCommentListView = finder.castView(view, 2131624241, "field 'mCommentListView'");
    view = finder.findRequiredView(source, 2131624108, "field 'mImageViewCircle'");
    target.mImageViewCircle = finder.castView(view, 2131624108, "field 'mImageViewCircle'");
    view = finder.findRequiredView(source, 2131624226, "field 'noCommentText'");
    target.noCommentText = finder.castView(view, 2131624226, "field 'noCommentText'");
    view = finder.findRequiredView(source, 2131624242, "method 'addComment'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls addComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listener set in bind stays attached to
    // its view.
    target.socialName = null;
    target.socialCount = null;
    target.mCommentListView = null;
    target.mImageViewCircle = null;
    target.noCommentText = null;
  }
}
