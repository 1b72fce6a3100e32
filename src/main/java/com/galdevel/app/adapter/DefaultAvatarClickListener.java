/*
 * Handles a click on the placeholder badge shown when a comment author has no avatar. Like an
 * avatar click, it posts that author's account on the default EventBus.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.Author;
import com.galdevel.app.utils.event.AccountHolder;

class DefaultAvatarClickListener implements View.OnClickListener {
    final CommentAdapter2 owner;

    final Author author;
    DefaultAvatarClickListener(CommentAdapter2 adapter, Author author){
        this.owner=adapter;
        this.author=author;
    }
    @Override
    public void onClick(View v) {
        de.greenrobot.event.EventBus.getDefault().post(new AccountHolder(author));
    }
}
