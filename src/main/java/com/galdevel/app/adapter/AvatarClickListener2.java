/*
 * Posts the comment author's account, wrapped in an AccountHolder, on the default EventBus when
 * that author's avatar image is clicked.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.Author;
import com.galdevel.app.utils.event.AccountHolder;

class AvatarClickListener2 implements View.OnClickListener {
    final CommentAdapter2 owner;
    final Author author;
    AvatarClickListener2(CommentAdapter2 adapter, Author author){
        owner=adapter;
        this.author=author;
    }
    @Override
    public void onClick(View v) {
        de.greenrobot.event.EventBus.getDefault().post(new AccountHolder(author));
    }
}
