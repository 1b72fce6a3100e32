package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife;

public class UserCollectionFragment$$ViewBinder<T extends UserCollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624490, "field 'userCollectRecyclerView'");
    target.userCollectRecyclerView = finder.castView(view, 2131624490, "field 'userCollectRecyclerView'");
    view = finder.findRequiredView(source, 2131624494, "field 'deleteRelativeLayout'");
    target.deleteRelativeLayout = finder.castView(view, 2131624494, "field 'deleteRelativeLayout'");
    view = finder.findRequiredView(source, 2131624489, "field 'mTv_user_collect'");
    target.mTv_user_collect = finder.castView(view, 2131624489, "field 'mTv_user_collect'");
    view = finder.findRequiredView(source, 2131624491, "field 'albumNullStateLayout'");
    target.albumNullStateLayout = finder.castView(view, 2131624491, "field 'albumNullStateLayout'");
    view = finder.findRequiredView(source, 2131624493, "field 'itemNullStateLayout'");
    target.itemNullStateLayout = finder.castView(view, 2131624493, "field 'itemNullStateLayout'");
    view = finder.findRequiredView(source, 2131624108, "field 'loadingView'");
    target.loadingView = finder.castView(view, 2131624108, "field 'loadingView'");
    view = finder.findRequiredView(source, 2131624831, "field 'loadFailureLayout'");
    target.loadFailureLayout = finder.castView(view, 2131624831, "field 'loadFailureLayout'");
    // As the description string says, this view is both a bound field and a click target.
    view = finder.findRequiredView(source, 2131624496, "field 'chooseEdit' and method 'chooseEdit'");
    target.chooseEdit = finder.castView(view, 2131624496, "field 'chooseEdit'");
    ((View) view).setOnClickListener(	new UserCollectionChooseEditClickListener(this, target));
    view = finder.findRequiredView(source, 2131624495, "field 'chooseExit' and method 'unChoose'");
    target.chooseExit = finder.castView(view, 2131624495, "field 'chooseExit'");
    ((View) view).setOnClickListener(	new UserCollectionUnChooseClickListener(this, target));
    view = finder.findRequiredView(source, 2131624497, "field 'deleteButton' and method 'delete'");
    target.deleteButton = finder.castView(view, 2131624497, "field 'deleteButton'");
    ((View) view).setOnClickListener(	new UserCollectionDeleteClickListener(this, target));
    // The retry and album-pick views get only a listener and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, 2131624832, "method 'clickRetry'");
    ((View) view).setOnClickListener(	new UserCollectionRetryClickListener(this, target));
    view = finder.findRequiredView(source, 2131624492, "method 'clickToAlbum'");
    ((View) view).setOnClickListener(	new UserCollectionToAlbumClickListener(this, target));
  }

  /**
   * Only fields are nulled here; listeners set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.userCollectRecyclerView = null;
    target.deleteRelativeLayout = null;
    target.mTv_user_collect = null;
    target.albumNullStateLayout = null;
    target.itemNullStateLayout = null;
    target.loadingView = null;
    target.loadFailureLayout = null;
    target.chooseEdit = null;
    target.chooseExit = null;
    target.deleteButton = null;
  }
}
