/*
 * Opens the full item collection when the profile's item area is tapped, sending the user id and
 * the fragment's items list as JSON. The first flag is false here, where the album listener passes
 * true.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.google.gson.Gson;
import com.galdevel.app.view.fragments.Album.UserCollectionFragment;

class ItemListClickListener implements View.OnClickListener {

    final ItemListCallback parent;

    ItemListClickListener(ItemListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        String items = new Gson().toJson(parent.fragment.items);
        parent.fragment.addToParentMenu(UserCollectionFragment.newInstance(false, false, parent.fragment.userId, items));
    }
}
