/*
 * Forwards a click on one album row to the adapter's listener, passing the row position fixed when
 * this listener was made; while the adapter's listener is null the click does nothing.
 */
package com.galdevel.app.adapter;

import android.view.View;

class AlbumItemClickListener implements View.OnClickListener{

    final AlbumFlowOverviewAdapter adapter;
    final int position;

    AlbumItemClickListener(AlbumFlowOverviewAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener!=null){
            adapter.listener.onItemClick(position);
        }
    }
}
