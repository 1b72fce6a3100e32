/*
 * Click listener for an ad card's collection items that reports its fixed bind-time position to
 * the adapter's actionListener, if one is set.
 */
package com.galdevel.app.adapter;

import android.view.View;

class AdActionListener implements View.OnClickListener {
    final FeedAdapter owner;
    final int position;

    AdActionListener(FeedAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.actionListener != null)
            owner.actionListener.onItemClick(position);
    }
}
