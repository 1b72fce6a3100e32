package com.galdevel.app.adapter;

import android.view.View;

import b.a.a.c_2;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.event.AccountHolder;
import com.galdevel.app.utils.event.ToggleState;

class AuthorClickListener implements View.OnClickListener {
    final TopicAdapter adapter;
    final TopicDetails details;

    AuthorClickListener(TopicAdapter adapter, TopicDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // Sends a ToggleState made visible, then an AccountHolder with this topic's author, in
        // that order.
        c_2.a().c(new ToggleState().setVisible(true));
        c_2.a().c(new AccountHolder(details.getAuthor()));
    }
}
