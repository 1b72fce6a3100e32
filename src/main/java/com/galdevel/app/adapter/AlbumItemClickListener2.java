/*
 * Forwards a click on a row to the adapter's listener, passing the position fixed when this
 * listener was made.
 */
package com.galdevel.app.adapter;

import android.view.View;

class AlbumItemClickListener2 implements View.OnClickListener {
    final TopicConnectAlbumAdapter adapter;
    final int position;

    AlbumItemClickListener2(TopicConnectAlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onValue(this.position);
    }
}
