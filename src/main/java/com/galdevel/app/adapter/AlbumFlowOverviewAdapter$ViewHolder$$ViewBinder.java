/*
 * Binds the eight card views of AlbumFlowOverviewAdapter.ViewHolder to their fields by resource
 * id, and clears them again on unbind. ButterKnife calls bind when the holder constructor calls
 * ButterKnife.bind. The constructor does that only for card types, never for the two header types
 * 10 and 11.
 */
package com.galdevel.app.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

/**
 * The bounded type parameter lets one binder serve ViewHolder and any subclass of it.
 */
public class AlbumFlowOverviewAdapter$ViewHolder$$ViewBinder<T extends AlbumFlowOverviewAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Each pair looks the view up as required, so a layout lacking one of these ids makes
        // binding throw. It then casts the view to the field's declared type; the quoted field
        // name only labels the error message.
        View view;
        view = finder.findRequiredView(source, R.id.image_cover, "field 'imageCover'");
        target.imageCover = finder.castView(view, R.id.image_cover, "field 'imageCover'");
        view = finder.findRequiredView(source, R.id.style_view, "field 'styleView'");
        target.styleView = finder.castView(view, R.id.style_view, "field 'styleView'");
        view = finder.findRequiredView(source, R.id.album_category, "field 'albumCategoryTextView'");
        target.albumCategoryTextView = finder.castView(view, R.id.album_category, "field 'albumCategoryTextView'");
        view = finder.findRequiredView(source, R.id.album_title, "field 'albumTitleTextView'");
        target.albumTitleTextView = finder.castView(view, R.id.album_title, "field 'albumTitleTextView'");
        view = finder.findRequiredView(source, R.id.album_sub_title, "field 'albumSubTitleTextView'");
        target.albumSubTitleTextView = finder.castView(view, R.id.album_sub_title, "field 'albumSubTitleTextView'");
        view = finder.findRequiredView(source, R.id.album_author_name, "field 'albumAuthorName'");
        target.albumAuthorName = finder.castView(view, R.id.album_author_name, "field 'albumAuthorName'");
        view = finder.findRequiredView(source, R.id.album_author_avatar, "field 'albumAuthorAvatar'");
        target.albumAuthorAvatar = finder.castView(view, R.id.album_author_avatar, "field 'albumAuthorAvatar'");
        view = finder.findRequiredView(source, R.id.page_count, "field 'pageCount'");
        target.pageCount = finder.castView(view, R.id.page_count, "field 'pageCount'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the inflated views.
        target.imageCover = null;
        target.styleView = null;
        target.albumCategoryTextView = null;
        target.albumTitleTextView = null;
        target.albumSubTitleTextView = null;
        target.albumAuthorName = null;
        target.albumAuthorAvatar = null;
        target.pageCount = null;
    }
}
