/*
 * Toggles a point layout together with a companion view. A gone layout is shown with the view; a
 * visible layout with its shadow showing only loses the shadow; otherwise both are hidden.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.utils.customview.PointItemLayout;

class PointItemWithViewClickListener implements View.OnClickListener{
	final AlbumPagerAdapter owner;
	final PointItemLayout layout;
	final View view;
	
	PointItemWithViewClickListener(AlbumPagerAdapter adapter, PointItemLayout itemLayout, View view){
		owner = adapter;
		layout = itemLayout;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) {
		// The layout's visibility decides, and the companion view's own state is not checked.
		switch (layout.getVisibility()) {
		case View.GONE:
			owner.showViews(view, layout, true);
			break;
		case View.VISIBLE:
			if (layout.getShadowVisibility() == View.VISIBLE) {
				layout.setShadowGone();
			} else {
				owner.hideViews(view, layout, true);
			}
			break;
		default:
			break;
		}
	}
}
