/*
 * Click handler attached through the fragment's view binder. The debouncing base class passes an
 * accepted click to doClick, which calls reLoading on TopicConnectMyCollectAlbumFragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectAlbumReloadClickListener extends DebouncingOnClickListener
{
    final TopicConnectMyCollectAlbumFragment$$ViewBinder binder;
    final TopicConnectMyCollectAlbumFragment fragment;

    CollectAlbumReloadClickListener(TopicConnectMyCollectAlbumFragment$$ViewBinder topicConnectMyCollectAlbumFragment$$ViewBinder, TopicConnectMyCollectAlbumFragment topicConnectMyCollectAlbumFragment) {
        this.binder = topicConnectMyCollectAlbumFragment$$ViewBinder;
        this.fragment = topicConnectMyCollectAlbumFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.reLoading();
    }
}
