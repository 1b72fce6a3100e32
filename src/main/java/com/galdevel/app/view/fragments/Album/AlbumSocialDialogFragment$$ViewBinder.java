/*
 * Finds each required view of the album social dialog layout by id, casts it into the matching
 * field of the target fragment, and gives the collect, comment, share and overview icons click
 * listeners. ButterKnife's findRequiredView fails when an id is missing and puts the quoted
 * description in its error, so every one of these ids must exist in the layout. unbind clears all
 * twelve fields that bind sets.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class AlbumSocialDialogFragment$$ViewBinder<T extends AlbumSocialDialogFragment> implements ViewBinder<T> {
  /**
   * The local view is reused for each id, so every listener is attached to the view found just
   * before it. Each listener gets this binder and the target.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.album_title, "field 'albumTitle'");
    target.albumTitle = finder.castView(view, R.id.album_title, "field 'albumTitle'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'collect' and method 'onCollectClick'");
    target.collect = finder.castView(view, R.id.iv_collect, "field 'collect'");
    // The collect, comment, share and overview icons get listeners. The title, count, arrow and
    // close views do not.
    view.setOnClickListener(
      new AlbumSocialCollectClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'comment' and method 'onCommentClick'");
    target.comment = finder.castView(view, R.id.iv_comment, "field 'comment'");
    view.setOnClickListener(
      new AlbumCommentClickListener2(this, target)
    );
    // rl_comment_count gets no listener here, though selectTab still handles its id.
    view = finder.findRequiredView(source, R.id.rl_comment_count, "field 'rl_comment_count'");
    target.rl_comment_count = finder.castView(view, R.id.rl_comment_count, "field 'rl_comment_count'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'commentCountText'");
    target.commentCountText = finder.castView(view, R.id.tv_comment_count, "field 'commentCountText'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'share' and method 'onShareClick'");
    target.share = finder.castView(view, R.id.iv_share, "field 'share'");
    view.setOnClickListener(
      new AlbumShareClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.iv_overview, "field 'overview' and method 'onOverViewClick'");
    target.overview = finder.castView(view, R.id.iv_overview, "field 'overview'");
    view.setOnClickListener(
      new OverViewClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.iv_arrow1, "field 'arrow1'");
    target.arrow1 = finder.castView(view, R.id.iv_arrow1, "field 'arrow1'");
    view = finder.findRequiredView(source, R.id.iv_arrow2, "field 'arrow2'");
    target.arrow2 = finder.castView(view, R.id.iv_arrow2, "field 'arrow2'");
    view = finder.findRequiredView(source, R.id.iv_arrow3, "field 'arrow3'");
    target.arrow3 = finder.castView(view, R.id.iv_arrow3, "field 'arrow3'");
    view = finder.findRequiredView(source, R.id.iv_arrow4, "field 'arrow4'");
    target.arrow4 = finder.castView(view, R.id.iv_arrow4, "field 'arrow4'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
  }

  /**
   * Only the target's references are nulled. Listeners already set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.albumTitle = null;
    target.collect = null;
    target.comment = null;
    target.rl_comment_count = null;
    target.commentCountText = null;
    target.share = null;
    target.overview = null;
    target.arrow1 = null;
    target.arrow2 = null;
    target.arrow3 = null;
    target.arrow4 = null;
    target.iv_close = null;
  }
}
