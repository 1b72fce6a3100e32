/*
 * Reports the fixed position of a clicked cover to the listener held by
 * CollectCoverOverviewAdapter.
 */
package com.galdevel.app.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final CollectCoverOverviewAdapter adapter;

    final int position;
    PositionClickListener(CollectCoverOverviewAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
