/*
 * Opens an album's detail screen on click. The album at the stored position is serialized to JSON
 * with Gson and handed to CollectAlbumFragment.newInstance with false. The fragment is then posted
 * on the default EventBus inside a FragmentHolder.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.google.gson.Gson;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;

import de.greenrobot.event.EventBus;

class AlbumClickListener implements View.OnClickListener{
    final AlbumAdapter adapter;
    final int position;

    AlbumClickListener(AlbumAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Gson gson = new Gson();
        String json = gson.toJson(adapter.albums.get(position));
        EventBus.getDefault().post(new FragmentHolder(CollectAlbumFragment.newInstance(json,false)));
    }
}
