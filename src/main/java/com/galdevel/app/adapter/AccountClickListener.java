/*
 * Posts an AccountHolder wrapping one Account on the default EventBus when a view is clicked, so
 * whichever subscriber handles that event reacts to the tap.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.Account;
import com.galdevel.app.utils.event.AccountHolder;

import de.greenrobot.event.EventBus;

public class AccountClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;
    private Account account;

    public AccountClickListener(MessageListAdapter adapter, Account account) {

        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so every click posts the same account given at
        // construction.
        EventBus.getDefault().post(new AccountHolder(account));
    }
}
