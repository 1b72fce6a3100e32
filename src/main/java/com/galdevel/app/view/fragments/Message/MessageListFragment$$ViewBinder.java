/*
 * Connects MessageListFragment's fields to its inflated layout. bind looks up the recycler view,
 * the mark-all-read layout and the loading image by id, adds the click handler and reads the title
 * string. unbind clears the three view fields.
 */
package com.galdevel.app.view.fragments.Message;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class MessageListFragment$$ViewBinder<T extends MessageListFragment>
implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.rv_message, "field 'messageRecyclerView'");
        target.messageRecyclerView = finder.castView(view, R.id.rv_message, "field 'messageRecyclerView'");
        view = finder.findRequiredView(source, R.id.fl_read, "field 'markReadLayout' and method 'markAllRead'");
        target.markReadLayout = finder.castView(view, R.id.fl_read, "field 'markReadLayout'");
        // The view stored in markReadLayout also gets the click listener, so taps on it reach
        // markAllRead.
        view.setOnClickListener(new MarkAllReadClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_loading, "field 'loadingImageView'");
        target.loadingImageView = finder.castView(view, R.id.iv_loading, "field 'loadingImageView'");
    // The title comes from resources, not from a view, so unbind leaves it in place.
    target.messageTitle = finder.getContext(source).getResources().getString(R.string.message);
  }

    @Override public void unbind(T target) {

        target.messageRecyclerView = null;
        target.markReadLayout = null;
        target.loadingImageView = null;

    }
}
