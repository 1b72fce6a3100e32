/*
 * Reports a tapped topic row to the adapter's OnValueListener with the position captured at bind
 * time. With no listener set, the tap is ignored.
 */
package com.galdevel.app.adapter;

import android.view.View;

/**
 *
 * 点击条目
 */
class TopicItemClickListener2 implements View.OnClickListener{

    final int position;
    final TopicListAdapter3 adapter;

    TopicItemClickListener2(TopicListAdapter3 adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            adapter.listener.onValue(position);
        }
    }
}
