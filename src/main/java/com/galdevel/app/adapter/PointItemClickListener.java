/*
 * Toggles a point layout in three steps. A gone layout is shown; a visible layout whose shadow
 * shows first loses the shadow; a visible layout without a shadow is hidden. An invisible layout
 * is ignored.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.utils.customview.PointItemLayout;

class PointItemClickListener implements View.OnClickListener {
	final AlbumPagerAdapter owner;
	final PointItemLayout layout;

	PointItemClickListener(AlbumPagerAdapter adapter, PointItemLayout pointLayout) {
		owner = adapter;
		layout = pointLayout;
	}

	@Override
	public void onClick(View v) {
		switch (layout.getVisibility()) {
		case View.GONE:
			owner.showViews(null, layout, true);
			break;
		case View.VISIBLE:
			if (layout.getShadowVisibility() == View.VISIBLE) {
				layout.setShadowGone();
			} else {
				owner.hideViews(null, layout, true);
			}
			break;
		default:
			break;
		}
	}
}
