/*
 * Handles a tap on a topic author's avatar by posting two events on the default EventBus. It posts
 * a ToggleState with visible set to true, then an AccountHolder wrapping the author of the topic
 * given at construction.
 */
package com.galdevel.app.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.event.AccountHolder;
import com.galdevel.app.utils.event.ToggleState;

class AuthorClickListener implements View.OnClickListener {
    final TopicAdapter adapter;
    final TopicDetails details;

    AuthorClickListener(TopicAdapter adapter, TopicDetails details) {
        this.adapter = adapter;
        // details is fixed when the listener is created, so the author posted is the one from the
        // topic bound at that time.
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new ToggleState().setVisible(true));
        EventBus.getDefault().post(new AccountHolder(details.getAuthor()));
    }
}
