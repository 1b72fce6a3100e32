/*
 * Runs CommentActivity.cancel with the clicked view when the bound view is clicked. The
 * butterknife base class calls doClick from its own onClick, which filters out rapid repeated
 * clicks.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentCancelClickListener extends DebouncingOnClickListener {

    final CommentActivity$$ViewBinder binder;
    final CommentActivity activity;

    CommentCancelClickListener(CommentActivity$$ViewBinder binder, CommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.cancel(p0);
    }
}
