/*
 * Runnable that goes through the fragment's selected albums in order and calls cancelCollection
 * with each album's id and its index.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.pojo.Album;

class UserCollectionAlbumLoader implements Runnable {

    final UserCollectionFragment fragment;

    UserCollectionAlbumLoader(UserCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // one request per selected album, spaced apart
        int i = 0;
        while(i < fragment.selectedItems.size()) {
            try {
                fragment.cancelCollection(((Album)fragment.selectedItems.get(i)).getId().intValue(), i);
                // Sleeping blocks the running thread for 800 ms per entry; e.g. 5 selections take
                // about 4 seconds.
                Thread.sleep(800L);
            } catch(InterruptedException e) {
                e.printStackTrace();
            }
            i = i + 1;
        }
    }
}
