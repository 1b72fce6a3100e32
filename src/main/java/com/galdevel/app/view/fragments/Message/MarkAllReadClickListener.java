/*
 * Click listener that MessageListFragment$$ViewBinder sets on the mark-all-read view. Its
 * debouncing base class drops rapid repeat clicks, and each click it accepts calls the fragment's
 * markAllRead.
 */
package com.galdevel.app.view.fragments.Message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarkAllReadClickListener extends DebouncingOnClickListener {
    final MessageListFragment fragment;
    final MessageListFragment$$ViewBinder binder;

MarkAllReadClickListener(MessageListFragment$$ViewBinder binder, MessageListFragment messageListFragment) {
    this.binder = binder;
    fragment = messageListFragment;
}

@Override
public void doClick(View view) {
    // The view passed in is the tapped mark-all-read layout; markAllRead does not use it.
    fragment.markAllRead(view);
}
}
