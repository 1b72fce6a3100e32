/*
 * Turns a tap on an author avatar into an AccountHolder event on the default EventBus.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.Author;
import com.galdevel.app.utils.event.AccountHolder;

class AuthorClickListener2 implements View.OnClickListener {
    final AlbumPagerAdapter adapter;

    final Author author;

    AuthorClickListener2(AlbumPagerAdapter albumPagerAdapter, Author author) {
        this.adapter = albumPagerAdapter;
        this.author = author;
    }

    @Override
    public void onClick(View v) {
        // A null author, as passed when a feed item has none, makes the tap do nothing.
        if(author != null) {
            de.greenrobot.event.EventBus.getDefault().post(new AccountHolder(author));
        }
    }
}
