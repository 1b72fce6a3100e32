/*
 * Opens a CollectAlbumFragment for a tapped search result. The album at that position of the
 * search list is passed as Gson JSON, with false as the second argument.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.Gson;
import com.galdevel.app.utils.OnValueListener;

class AlbumSearchItemClickListener implements OnValueListener {

    final AlbumSearchCallback callback;

    AlbumSearchItemClickListener(AlbumSearchCallback searchCallback) {
        callback = searchCallback;
    }

    @Override
    public void onValue(int position) {
        String albumJson = (new Gson()).toJson(callback.fragment.albums.get(position));
        callback.fragment.addToParentMenu(CollectAlbumFragment.newInstance(albumJson, false));
    }
}
