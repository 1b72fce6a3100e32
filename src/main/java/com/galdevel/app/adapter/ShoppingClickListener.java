/*
 * Opens album content for one topic by giving a new AlbumContentFragment, with the topic set, to
 * the adapter's fragment through addToParentMenu.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.view.fragments.Shopping.AlbumContentFragment;

class ShoppingClickListener implements View.OnClickListener {
    final ShoppingAdapter adapter;
    final TopicDetails details;

    ShoppingClickListener(ShoppingAdapter adapter, TopicDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.addToParentMenu(AlbumContentFragment.newInstance().setTopic(details));
    }
}
