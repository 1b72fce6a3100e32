/*
 * Forwards a click to the adapter's listener with the position fixed at bind time. Nothing happens
 * while TopicFlowOverviewAdapter has no listener.
 */
package com.galdevel.app.adapter;

import android.view.View;

class FlowOverviewClickListener implements View.OnClickListener{
    final TopicFlowOverviewAdapter adapter;
    final int position;

    FlowOverviewClickListener(TopicFlowOverviewAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
            if(adapter.listener != null) {
                adapter.listener.onItemSelect(position);
            }
    }
}
