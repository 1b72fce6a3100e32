/*
 * Runnable that goes through the fragment's selected items in order and calls deleteCollection
 * with each item's id and its index.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.pojo.Item;

class UserCollectionItemLoader implements Runnable {

    final UserCollectionFragment fragment;

    UserCollectionItemLoader(UserCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // one request per selected item, spaced apart
        int i = 0;
        while(i < fragment.selectedItems.size()) {
            try {
                fragment.deleteCollection(((Item)fragment.selectedItems.get(i)).getId().intValue(), i);
                // Each call is followed by an 800 ms sleep on the running thread; e.g. 3
                // selections take about 2.4 seconds.
                Thread.sleep(800L);
            } catch(InterruptedException e) {
                e.printStackTrace();
            }
            i = i + 1;
        }
    }
}
