/*
 * Connects the four views of a TeamRecyclerAdapter.ViewHolder to its fields and clears them again.
 * ButterKnife.bind in the holder's constructor goes through bind, and unbind nulls the same four
 * fields.
 */
package com.galdevel.app.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TeamRecyclerAdapter$ViewHolder$$ViewBinder<T extends TeamRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
      View view;
      // Each lookup is required, so a row layout without one of these ids makes bind fail, with
      // the quoted text naming the field.
      view = finder.findRequiredView(source, 2131624531, "field 'memberAvatar'");
      target.memberAvatar = finder.castView(view, 2131624531, "field 'memberAvatar'");
      view = finder.findRequiredView(source, 2131624532, "field 'memberName'");
      target.memberName = finder.castView(view, 2131624532, "field 'memberName'");
      view = finder.findRequiredView(source, 2131624533, "field 'memberDesc'");
      target.memberDesc = finder.castView(view, 2131624533, "field 'memberDesc'");
      view = finder.findRequiredView(source, 2131624534, "field 'teamTips'");
      target.teamTips = finder.castView(view, 2131624534, "field 'teamTips'");
    }

    @Override public void unbind(T target) {
      target.memberAvatar = null;
      target.memberName = null;
      target.memberDesc = null;
      target.teamTips = null;
    }
  }
