/*
 * Connects the eight views of a TopicFlowOverviewAdapter.TopicViewHolder to its fields and clears
 * them again. Each field is looked up by its id and cast to the field's declared type; unbind
 * nulls exactly the fields bind set, so the holder keeps no view references after it.
 */
package com.galdevel.app.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TopicFlowOverviewAdapter$TopicViewHolder$$ViewBinder<T extends TopicFlowOverviewAdapter.TopicViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
      View view;
      // Every lookup is required, so if the row layout lacks any of these ids, bind fails with the
      // quoted text naming the field and no later field is set.
      view = finder.findRequiredView(source, 2131624615, "field 'svCover'");
      target.svCover = finder.castView(view, 2131624615, "field 'svCover'");
      view = finder.findRequiredView(source, 2131624289, "field 'ivAuthorAvatar'");
      target.ivAuthorAvatar = finder.castView(view, 2131624289, "field 'ivAuthorAvatar'");
      view = finder.findRequiredView(source, 2131624205, "field 'ivUserAvatar'");
      target.ivUserAvatar = finder.castView(view, 2131624205, "field 'ivUserAvatar'");
      view = finder.findRequiredView(source, 2131624865, "field 'tvAuthorNickname'");
      target.tvAuthorNickname = finder.castView(view, 2131624865, "field 'tvAuthorNickname'");
      view = finder.findRequiredView(source, 2131624862, "field 'tvText'");
      target.tvText = finder.castView(view, 2131624862, "field 'tvText'");
      view = finder.findRequiredView(source, 2131624864, "field 'tvCount'");
      target.tvCount = finder.castView(view, 2131624864, "field 'tvCount'");
      view = finder.findRequiredView(source, 2131624880, "field 'tvTextDead'");
      target.tvTextDead = finder.castView(view, 2131624880, "field 'tvTextDead'");
      view = finder.findRequiredView(source, 2131624643, "field 'rlTextDesc'");
      target.rlTextDesc = finder.castView(view, 2131624643, "field 'rlTextDesc'");
    }

    /**
     * Call only after bind; afterwards the holder's view fields stay null until bound again.
     */
    @Override public void unbind(T target) {
      target.svCover = null;
      target.ivAuthorAvatar = null;
      target.ivUserAvatar = null;
      target.tvAuthorNickname = null;
      target.tvText = null;
      target.tvCount = null;
      target.tvTextDead = null;
      target.rlTextDesc = null;
    }
  }
