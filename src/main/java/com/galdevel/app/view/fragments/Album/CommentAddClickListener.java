package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding to ItemCommentFragment.addComment, so taps in quick succession are
 * filtered.
 */
class CommentAddClickListener extends DebouncingOnClickListener {
    final ItemCommentFragment$$ViewBinder binder;
    final ItemCommentFragment fragment;

    CommentAddClickListener(ItemCommentFragment$$ViewBinder itemcommentfragment_viewbinder, ItemCommentFragment itemcommentfragment) {
        super();
        binder = itemcommentfragment_viewbinder;
        fragment = itemcommentfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.addComment(view);
    }
}
