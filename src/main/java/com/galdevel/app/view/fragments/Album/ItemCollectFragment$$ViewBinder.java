/*
 * Binds the title, count, grid, spinner and empty-text views of an ItemCollectFragment layout into
 * its fields, and routes clicks on label_collect to the fragment through CollectClickListener.
 * Each lookup is required, so a layout missing any of these ids throws from bind. unbind nulls the
 * five fields and leaves the listener in place.
 */
package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class ItemCollectFragment$$ViewBinder<T extends ItemCollectFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.social_name, "field 'socialName'");
        target.socialName = (TextView) finder.castView(view, R.id.social_name, "field " +
                "'socialName'");
        view = (View) finder.findRequiredView(source, R.id.social_count, "field 'socialCount'");
        target.socialCount = (TextView) finder.castView(view, R.id.social_count, "field " +
                "'socialCount'");
        view = (View) finder.findRequiredView(source, R.id.comment_list, "field " +
                "'collectRecyclerView'");
        target.collectRecyclerView = (RecyclerView) finder.castView(view, R.id.comment_list,
                "field 'collectRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.mImageView_circle_request, "field " +
                "'mImageViewCircle'");
        target.mImageViewCircle = (ImageView) finder.castView(view, R.id
                .mImageView_circle_request, "field 'mImageViewCircle'");
        view = (View) finder.findRequiredView(source, R.id.no_comment, "field 'noCommentText'");
        target.noCommentText = (TextView) finder.castView(view, R.id.no_comment, "field " +
                "'noCommentText'");
        // label_collect is looked up only to receive the click listener; no field keeps it, so
        // unbind skips it.
        view = (View) finder.findRequiredView(source, R.id.label_collect, "method " +
                "'onCollectItem'");
        view.setOnClickListener(new CollectClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields that bind assigned.
        target.socialName = null;
        target.socialCount = null;
        target.collectRecyclerView = null;
        target.mImageViewCircle = null;
        target.noCommentText = null;
    }
}
