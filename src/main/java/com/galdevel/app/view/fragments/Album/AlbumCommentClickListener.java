/*
 * Debounced click handler from the view binder that passes the clicked view to
 * AlbumCommentFragment.addComment; the binder reference is kept but not read.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumCommentClickListener extends DebouncingOnClickListener {

    final AlbumCommentFragment$$ViewBinder binder;
    final AlbumCommentFragment fragment;

    AlbumCommentClickListener(AlbumCommentFragment$$ViewBinder viewBinder, AlbumCommentFragment commentFragment) {
        binder = viewBinder;
        fragment = commentFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.addComment(view);
    }
}
