/*
 * ButterKnife binder for the comment screen: finds and casts the text input and title views into
 * the activity's fields, and attaches click listeners that hold the target to the cancel and
 * publish views. unbind clears only the two fields, so those listeners stay on their views.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624073, "field 'commentText'");
    target.commentText = finder.castView(view, 2131624073, "field 'commentText'");

    view = finder.findRequiredView(source, 2131624072, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, 2131624072, "field 'centerTitle'");

    // Each lookup is required, so binding throws if the layout lacks any of these four views.
    view = finder.findRequiredView(source, 2131624068, "method 'cancel'");
    view.setOnClickListener(
      new CommentCancelClickListener(this, target)
    );

    view = finder.findRequiredView(source, 2131624070, "method 'publish'");
    view.setOnClickListener(
      new CommentPublishClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.commentText = null;
    target.centerTitle = null;
  }

}
