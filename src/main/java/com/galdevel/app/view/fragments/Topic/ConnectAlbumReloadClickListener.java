/*
 * Click handler attached through the fragment's view binder. The debouncing base class forwards a
 * click to doClick, which asks TopicConnectAllAlbumFragment to reload.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConnectAlbumReloadClickListener extends DebouncingOnClickListener
{
    final TopicConnectAllAlbumFragment$$ViewBinder binder;
    final TopicConnectAllAlbumFragment fragment;

    ConnectAlbumReloadClickListener(TopicConnectAllAlbumFragment$$ViewBinder topicConnectAllAlbumFragment$$ViewBinder, TopicConnectAllAlbumFragment topicConnectAllAlbumFragment) {
        this.binder = topicConnectAllAlbumFragment$$ViewBinder;
        this.fragment = topicConnectAllAlbumFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.reLoading();
    }
}
