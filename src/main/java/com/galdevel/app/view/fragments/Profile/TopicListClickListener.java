/*
 * Opens the topic list for the profile's user when the published-topic area is tapped, passing
 * true and the fragment's userId to UserTopicFragment.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import com.galdevel.app.view.fragments.Topic.UserTopicFragment;

class TopicListClickListener implements View.OnClickListener {

    final TopicListCallback parent;

    TopicListClickListener(TopicListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.addToParentMenu(UserTopicFragment.newInstanceWithId(true, parent.fragment.userId));
    }
}
