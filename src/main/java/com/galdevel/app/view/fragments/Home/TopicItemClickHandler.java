/*
 * Opens the detail screen of a tapped topic, reading its id and title from the home fragment's
 * topics list and pushing a TopicDetailsFragment onto the parent menu.
 */
package com.galdevel.app.view.fragments.Home;

import android.util.Log;

import com.galdevel.app.adapter.PositionCallback;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;

/**
 * Listener to load an item in detail view
 *
 */
class TopicItemClickHandler implements PositionCallback {
    final HomeFragment fragment;

    TopicItemClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemSelect(int position) {
        // position must be a valid index into topics, or get throws.
        int itemId = this.fragment.topics.get(position).getId();
        String title = this.fragment.topics.get(position).getTitle();
        Log.e("Homefragment", "itemonclick%%" + title);
        this.fragment.addToParentMenu(TopicDetailsFragment.newInstance(Integer.valueOf(itemId), title, position,"hot"));
    }
}
