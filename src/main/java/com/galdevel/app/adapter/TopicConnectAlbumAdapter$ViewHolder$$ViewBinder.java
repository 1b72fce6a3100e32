/*
 * Connects the three views of a TopicConnectAlbumAdapter.ViewHolder to its fields and clears them
 * again. Each view is found by id and cast to the field's type, and unbind nulls the same three
 * fields.
 */
package com.galdevel.app.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TopicConnectAlbumAdapter$ViewHolder$$ViewBinder<T extends TopicConnectAlbumAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
      View view;
      // Every lookup is required, so a missing id makes bind fail with the quoted text naming the
      // field.
      view = finder.findRequiredView(source, 2131624548, "field 'albumCoverView'");
      target.albumCoverView = finder.castView(view, 2131624548, "field 'albumCoverView'");
      view = finder.findRequiredView(source, 2131624549, "field 'itemBackground'");
      target.itemBackground = finder.castView(view, 2131624549, "field 'itemBackground'");
      view = finder.findRequiredView(source, 2131624550, "field 'coverTitleText'");
      target.coverTitleText = finder.castView(view, 2131624550, "field 'coverTitleText'");
    }

    @Override public void unbind(T target) {
      target.albumCoverView = null;
      target.itemBackground = null;
      target.coverTitleText = null;
    }
  }
