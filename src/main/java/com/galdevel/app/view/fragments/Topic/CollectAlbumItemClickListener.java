/*
 * Handles a tap on an album in TopicConnectMyCollectAlbumFragment. It reads the id and title at
 * the tapped position and shows a toast if albumIds already holds that id. Otherwise it returns
 * the id and title as extras under result code 1001 and finishes the activity.
 */
package com.galdevel.app.view.fragments.Topic;

import android.content.Intent;

import com.galdevel.app.R;
import com.galdevel.app.utils.OnValueListener;
import com.galdevel.app.utils.ToastUtil;

class CollectAlbumItemClickListener implements OnValueListener
{
    final TopicConnectMyCollectAlbumFragment fragment;

    CollectAlbumItemClickListener(TopicConnectMyCollectAlbumFragment topicConnectMyCollectAlbumFragment) {
        this.fragment = topicConnectMyCollectAlbumFragment;
    }

    @Override
    public void onValue(int position) {
        Integer id = this.fragment.albums.get(position).getId();
        String title = this.fragment.albums.get(position).getTitle();
        if (this.fragment.albumIds.contains(id)) {
            ToastUtil.showToast(R.string.alreadyconnect, 2000);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("album_id", id);
        intent.putExtra("album_title", title);
        // setResult has to come before finish so the calling activity receives these extras.
        this.fragment.getActivity().setResult(1001, intent);
        this.fragment.getActivity().finish();
    }
}
