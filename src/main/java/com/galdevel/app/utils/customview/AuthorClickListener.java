/*
 * A tap posts two events on the default EventBus, first a ToggleState set visible and then an
 * AccountHolder with the author, so subscribers on the posting thread see them in that order.
 */
package com.galdevel.app.utils.customview;

import android.view.View;

import de.greenrobot.event.EventBus;

import com.galdevel.app.pojo.Author;
import com.galdevel.app.utils.event.AccountHolder;
import com.galdevel.app.utils.event.ToggleState;

/**
 * Opens the author's profile, the same way as the topic list's avatar.
 */
class AuthorClickListener implements View.OnClickListener {
    final PointItemLayout layout;
    final Author author;

    AuthorClickListener(PointItemLayout layout, Author author) {
        this.layout = layout;
        this.author = author;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new ToggleState().setVisible(true));
        // The author comes from the constructor, so each item needs its own listener.
        EventBus.getDefault().post(new AccountHolder(author));
    }
}
