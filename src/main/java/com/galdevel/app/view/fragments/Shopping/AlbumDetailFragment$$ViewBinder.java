/*
 * Binds AlbumDetailFragment's views from a view tree: each of the seven views is looked up by id,
 * cast to its field's type and stored in the fragment. Four of them also get a debounced click
 * listener that calls the matching fragment method. unbind clears the same seven fields, so the
 * fragment no longer holds the views.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class AlbumDetailFragment$$ViewBinder<T extends AlbumDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // every id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.fragment_album_image, "field 'mAlbumImage'");
        target.mAlbumImage = finder.castView(view, R.id.fragment_album_image, "field 'mAlbumImage'");
        view = finder.findRequiredView(source, R.id.fragment_album_text, "field 'mTvAlbumText'");
        target.mTvAlbumText = finder.castView(view, R.id.fragment_album_text, "field 'mTvAlbumText'");
        view = finder.findRequiredView(source, R.id.fragment_album_collection, "field 'mCollection' and method 'collection'");
        target.mCollection = finder.castView(view, R.id.fragment_album_collection, "field 'mCollection'");
        // The listener goes on the looked-up view, which is the same object just stored in
        // mCollection.
        view.setOnClickListener(new AlbumCollectionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.fragment_album_comment, "field 'mComment' and method 'comment'");
        target.mComment = finder.castView(view, R.id.fragment_album_comment, "field 'mComment'");
        view.setOnClickListener(new AlbumCommentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.fragment_album_share, "field 'mShare' and method 'share'");
        target.mShare = finder.castView(view, R.id.fragment_album_share, "field 'mShare'");
        view.setOnClickListener(new AlbumShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.fragment_album_all_pages, "field 'mAllPages' and method 'allPages'");
        target.mAllPages = finder.castView(view, R.id.fragment_album_all_pages, "field 'mAllPages'");
        view.setOnClickListener(new AlbumAllPagesClickListener(this, target));
        // This view gets a field only, with no click handler.
        view=finder.findRequiredView(source,R.id.album_singlepage_comment_count,"field 'album_singlepage_comment_count'");
        target.album_singlepage_comment_count=finder.castView(view,R.id.album_singlepage_comment_count,"field 'album_singlepage_comment_count'");
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on the views; only the fragment's references are dropped.
        target.mAlbumImage = null;
        target.mTvAlbumText = null;
        target.mCollection = null;
        target.mComment = null;
        target.mShare = null;
        target.mAllPages = null;
        target.album_singlepage_comment_count=null;
    }
}
