/*
 * Calls TopicConnectAlbumActivity.cancleSearch on a debounced click of the bound view. The clicked
 * view is not passed on, and the view binder is only stored next to the activity.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicConnectCancelClickListener extends DebouncingOnClickListener {


    final TopicConnectAlbumActivity$$ViewBinder binder;
    final TopicConnectAlbumActivity activity;

    TopicConnectCancelClickListener(TopicConnectAlbumActivity$$ViewBinder binder, TopicConnectAlbumActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.cancleSearch();
    }
}
