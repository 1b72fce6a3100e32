/*
 * Binds the comment fragment's views after its layout is inflated. Each required id is looked up
 * through the Finder, cast to the field's declared type and stored on the target, and the
 * comment_add view gets a CommentAddClickListener built from this binder and the target. unbind
 * nulls the five view fields but leaves the click listener on its view.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class ItemCommentFragment$$ViewBinder<T extends ItemCommentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.frag_title, "field 'socialName'");
    target.socialName = finder.castView(view, R.id.frag_title, "field 'socialName'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'socialCount'");
    target.socialCount = finder.castView(view, R.id.comment_count, "field 'socialCount'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'mCommentListView'");
    target.mCommentListView = finder.castView(view, R.id.comment_list, "field 'mCommentListView'");
    view = finder.findRequiredView(source, R.id.load_icon, "field 'mImageViewCircle'");
    target.mImageViewCircle = finder.castView(view, R.id.load_icon, "field 'mImageViewCircle'");
    view = finder.findRequiredView(source, R.id.no_comment_text, "field 'noCommentText'");
    target.noCommentText = finder.castView(view, R.id.no_comment_text, "field 'noCommentText'");
    // comment_add is only given a listener, not stored, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.comment_add, "method 'addComment'");
    view.setOnClickListener(new CommentAddClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.socialName = null;
    target.socialCount = null;
    target.mCommentListView = null;
    target.mImageViewCircle = null;
    target.noCommentText = null;
  }
}
