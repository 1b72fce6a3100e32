/*
 * Forwards a tap on a topic row to the adapter's OnValueListener with the position captured when
 * the row was bound. If no listener is set, the tap is ignored.
 */
package com.galdevel.app.adapter;

import android.view.View;

class TopicItemClickListener3 implements View.OnClickListener {
    final TopicAdapter adapter;
    final int position;

    TopicItemClickListener3(TopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(adapter.clickListener != null) {
            adapter.clickListener.onValue(position);
        }
    }
}
