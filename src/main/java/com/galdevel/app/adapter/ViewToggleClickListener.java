/*
 * Flips one view between gone and visible through the adapter's showViews and hideViews, with the
 * third argument true; an invisible view is left alone.
 */
package com.galdevel.app.adapter;

import android.view.View;

class ViewToggleClickListener implements View.OnClickListener{
	final AlbumPagerAdapter owner;
	final View view;
	
	ViewToggleClickListener(AlbumPagerAdapter adapter, View v2){
		owner = adapter;
		view = v2;
	}

	@Override
	public void onClick(View v) {
		switch (view.getVisibility()) {
		case View.GONE:
			owner.showViews(view, null, true);
			break;
		case View.VISIBLE:
			owner.hideViews(view, null, true);
			break;
		default:
			break;
		}		
	}
}
