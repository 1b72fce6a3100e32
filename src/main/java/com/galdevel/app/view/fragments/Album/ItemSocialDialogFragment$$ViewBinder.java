/*
 * Binds the social dialog's title, overview image, count badge, count text and four arrow images
 * onto the target by looking each id up through the Finder and casting it to the field type.
 * comment_over_view is both stored and given a listener, while like, comment and share only get
 * listeners. unbind nulls the eight stored view fields and leaves the listeners attached.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

/**
 * Every id here is required, so a layout missing any of them fails at bind time. Clicks are set on
 * like, comment, share and comment_over_view. The matching fragment methods each pass the tapped
 * view's id to selectTab.
 */
public class ItemSocialDialogFragment$$ViewBinder<T extends ItemSocialDialogFragment> implements ViewBinder<T> {
  /**
   * Lookup order follows the layout fields first, then the listener-only views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'albumTitle'");
    target.albumTitle = finder.castView(view, R.id.title, "field 'albumTitle'");
    // The description names both the field and the handler, so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.comment_over_view, "field 'overview' and method 'onOverViewClick'");
    target.overview = finder.castView(view, R.id.comment_over_view, "field 'overview'");
    view.setOnClickListener(new SocialOverViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.comment_counts_view, "field 'commentCountView'");
    target.commentCountView = finder.castView(view, R.id.comment_counts_view, "field 'commentCountView'");
    view = finder.findRequiredView(source, R.id.comment_count_text, "field 'commentCountText'");
    target.commentCountText = finder.castView(view, R.id.comment_count_text, "field 'commentCountText'");
    view = finder.findRequiredView(source, R.id.arrow_1, "field 'arrow1'");
    target.arrow1 = finder.castView(view, R.id.arrow_1, "field 'arrow1'");
    view = finder.findRequiredView(source, R.id.arrow_2, "field 'arrow2'");
    target.arrow2 = finder.castView(view, R.id.arrow_2, "field 'arrow2'");
    view = finder.findRequiredView(source, R.id.arrow_3, "field 'arrow3'");
    target.arrow3 = finder.castView(view, R.id.arrow_3, "field 'arrow3'");
    view = finder.findRequiredView(source, R.id.arrow_4, "field 'arrow4'");
    target.arrow4 = finder.castView(view, R.id.arrow_4, "field 'arrow4'");
    // Not stored on the target, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.like, "method 'onCollectClick'");
    view.setOnClickListener(new SocialCollectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.comment, "method 'onCommentClick'");
    view.setOnClickListener(new SocialCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share, "method 'onShareClick'");
    view.setOnClickListener(new SocialShareClickListener(this, target));
  }

  /**
   * Only fields are cleared; the click listeners still hold this binder and the target.
   */
  @Override public void unbind(T target) {
    target.albumTitle = null;
    target.overview = null;
    target.commentCountView = null;
    target.commentCountText = null;
    target.arrow1 = null;
    target.arrow2 = null;
    target.arrow3 = null;
    target.arrow4 = null;
  }
}
