/*
 * Forwards a tap on a topic row to the adapter's OnValueListener with the row position captured at
 * bind time.
 */
package com.galdevel.app.adapter;

import android.view.View;

class TopicClickListener implements View.OnClickListener {

    final TopicListAdapter adapter;
    final int position;

    TopicClickListener(TopicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a null listener turns the tap into a no-op.
        if (adapter.listener != null) {
            adapter.listener.onValue(position);
        }
    }
}
