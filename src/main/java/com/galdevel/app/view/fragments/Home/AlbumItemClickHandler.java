package com.galdevel.app.view.fragments.Home;

import com.galdevel.app.adapter.ItemClickCallback;
import com.galdevel.app.view.fragments.Album.AlbumFeedFragment;

/**
 * Listener to trigger an action based on position of the item clicked on the list
 *
 */
class AlbumItemClickHandler implements ItemClickCallback {
    final HomeFragment fragment;

    AlbumItemClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(int position) {
        // page - 1 is the last page loaded, because FeedCallback increments page after each
        // non-empty page. After pages 0 and 1, page is 2 and 1 is passed.
        this.fragment.addToParentMenu(AlbumFeedFragment.newInstanceForCategory(0, this.fragment.page - 1, this.fragment.albums, position));
    }
}
