/*
 * ButterKnife view binder for the album collection fragment. bind looks up each required view by
 * id in the source, casts it and stores it in a field of the target, then wires the comment_text
 * view's click to a listener. unbind clears those fields again. bind must run before the fragment
 * touches any of these views.
 */
package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class AlbumCollectFragment$$ViewBinder<T extends AlbumCollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, and castView names the field when the view has the wrong type.
        target.socialName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.socialName, "field 'socialName'"), R.id.socialName, "field 'socialName'");
        target.socialCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.socialCount, "field 'socialCount'"), R.id.socialCount, "field 'socialCount'");
        target.collectRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.collect_recyclerView, "field 'collectRecyclerView'"), R.id.collect_recyclerView, "field 'collectRecyclerView'");
        target.mImageViewCircle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mImageViewCircle, "field 'mImageViewCircle'"), R.id.mImageViewCircle, "field 'mImageViewCircle'");
        target.noCommentText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_comment_text, "field 'noCommentText'"), R.id.no_comment_text, "field 'noCommentText'");
        ((View) finder.findRequiredView(source, R.id.comment_text, "method 'onCollectAlbum'")).setOnClickListener(new AlbumCollectClickListener(this, target));
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        // Only the five view fields are cleared; the click listener set in bind stays on its view.
        target.socialName = null;
        target.socialCount = null;
        target.collectRecyclerView = null;
        target.mImageViewCircle = null;
        target.noCommentText = null;
    }
}
