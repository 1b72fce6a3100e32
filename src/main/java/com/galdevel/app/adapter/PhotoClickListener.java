/*
 * Click listener from AlbumAdapter2 that posts a SizeHolder carrying the adapter position it was
 * built with to the default EventBus.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.utils.event.SizeHolder;

class PhotoClickListener implements View.OnClickListener{
    final AlbumAdapter2 owner;
	final int position;
	PhotoClickListener(AlbumAdapter2 adapter, int i){
		owner = adapter;
		position = i;
	}
	@Override
	public void onClick(View v) {
		de.greenrobot.event.EventBus.getDefault().post(new SizeHolder(position));
	}
}
