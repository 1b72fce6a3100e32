/*
 * Same toggle as ViewToggleClickListener: a gone view is shown, a visible one is hidden, and an
 * invisible one is left as it is.
 */
package com.galdevel.app.adapter;

import android.view.View;

class ViewToggleClickListener2 implements View.OnClickListener{
	final AlbumPagerAdapter owner;
	final View view;
	
	ViewToggleClickListener2(AlbumPagerAdapter adapter, View v2){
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
