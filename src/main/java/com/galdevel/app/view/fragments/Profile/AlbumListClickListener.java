/*
 * Opens the full album collection when the profile's album area is tapped, passing the user id and
 * the fragment's albums list as a JSON string. The list is read at click time, so it reflects the
 * latest bound data.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.google.gson.Gson;
import com.galdevel.app.view.fragments.Album.UserCollectionFragment;

class AlbumListClickListener implements View.OnClickListener {

    final AlbumListCallback parent;

    AlbumListClickListener(AlbumListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        String albumList = new Gson().toJson(parent.fragment.albums);
        parent.fragment.addToParentMenu(UserCollectionFragment.newInstance(true, false, parent.fragment.userId, albumList));
    }
}
