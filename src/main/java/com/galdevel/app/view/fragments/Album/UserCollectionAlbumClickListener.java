/*
 * Handles a tap on a collected album in UserCollectionFragment. FeatureFlags.experimentalEnabled
 * decides between opening the album and toggling it for deletion.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.Gson;
import com.galdevel.app.FeatureFlags;
import com.galdevel.app.adapter.ItemClickCallback2;

class UserCollectionAlbumClickListener implements ItemClickCallback2 {

    final UserCollectionFragment fragment;

    UserCollectionAlbumClickListener(UserCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if(!FeatureFlags.experimentalEnabled) {
            // The album is passed to CollectAlbumFragment as Gson JSON, with false as the second
            // argument.
            CollectAlbumFragment collectFragment = CollectAlbumFragment.newInstance(new Gson().toJson(fragment.albums.get(position)), false);
            fragment.addToParentMenu(collectFragment);
        } else {
            // in selection mode a click toggles the album and the delete button follows the selection
            fragment.toggleSelection(position);
            if(fragment.albumAdapter.getSelectedCount() > 0) {
                fragment.deleteButton.setEnabled(true);
            } else {
                fragment.deleteButton.setEnabled(false);
            }
        }
    }
}
