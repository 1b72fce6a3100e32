/*
 * Forwards a click to the PhotoSelectAdapter's listener with the position captured at
 * construction; the listener is read at click time and must be set by then.
 */
package com.galdevel.app.adapter;

import android.view.View;

class ItemPositionClickListener implements View.OnClickListener {
    final PhotoSelectAdapter adapter;
    final int position;

    ItemPositionClickListener(PhotoSelectAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
