/*
 * A ButterKnife debounced click handler that forwards taps on its bound view to
 * ItemCommentFragment.addComment, so a quick double tap does not call it twice.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentAddClickListener extends DebouncingOnClickListener {
    final ItemCommentFragment$$ViewBinder binder;
    final ItemCommentFragment fragment;

    CommentAddClickListener(ItemCommentFragment$$ViewBinder viewBinder, ItemCommentFragment itemCommentFragment) {
        super();
        binder = viewBinder;
        fragment = itemCommentFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.addComment(view);
    }
}
